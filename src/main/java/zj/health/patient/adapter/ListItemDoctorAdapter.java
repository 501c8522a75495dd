/*
 * Shows doctors in a list using the list_item_doctor layout. For each row, a ViewHolder injects
 * the photo, name, position and specialty views, and init fills them from one ListItemDoctor: it
 * starts a network load of the photo and copies the three text fields.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holds the row's four views; injection throws if the layout lacks any of them.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor>{
        @InjectView(R.id.doctor_photo) NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name) TextView name;
        @InjectView(R.id.doctor_position)TextView position;
        @InjectView(R.id.doctor_good_at) TextView goodAt;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemDoctor e) {
            // Starts loading the image at e.photo into the view, with a placeholder drawable taken
            // from the navisdk resource class rather than the app's own R.
            image.loadImage(e.photo, new PicassoBitmapOptions(image).placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_btn_white_pressed), null);
            name.setText(e.name);
            position.setText(e.position);
            // The specialty label shows the model's especial_skill field.
            goodAt.setText(e.especial_skill);
        }
    }

}
