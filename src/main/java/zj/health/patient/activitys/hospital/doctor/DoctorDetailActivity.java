/*
 * Shows one doctor's details. onCreate sets the layout and binds the views. It then takes the
 * doctor id and title from the intent or from saved state, sets the header and starts a
 * DoctorDetailTask for that id. The task gets this activity as its listener and hands its result
 * to onLoadFinish, which fills the text fields and starts the photo load.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {

    /**
     * Doctor id. Callers put ListItemDoctor.id or DoctorEvent.id under the class_id key.
     */
    long class_id;
    String class_name;
    DoctorDetail model;

    @InjectView(R.id.doctor_detail_position)
    TextView position;
    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;
    @InjectView(R.id.doctor_detail_out_patient_time)
    TextView time;
    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_good_at)
    TextView good;
    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;
    @InjectView(R.id.doctor_detail_name)
    TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_hud_dialog);
        // Views must be bound after setContentView, otherwise the injector throws for each view it
        // cannot find.
        ButterKnife.inject(this);
        // init must come before the header and the task, because they read class_name and
        // class_id.
        init(savedInstanceState);
        new HeaderView(this).setTitle(class_name);
        new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Falls back to 0 when the intent has no class_id.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            // On recreation the fields come from the state that onSaveInstanceState stored, not
            // from the intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        // Id of the loading view that is handed to BaseLoadViewActivity.
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    @Override
    public void onLoadFinish(DoctorDetail model) {
        this.model = model;
        name.setText(model.name);
        position.setText(model.position);
        good.setText(model.especial_skill);
        time.setText(model.timeStr);
        place.setText(model.place);
        fee.setText(model.register_fee);
        // A placeholder drawable shows until the photo URL loads; the third argument is passed as
        // null.
        imageView.loadImage(model.photo,
                new PicassoBitmapOptions(imageView).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_btn_white_pressed), null);
    }
}
