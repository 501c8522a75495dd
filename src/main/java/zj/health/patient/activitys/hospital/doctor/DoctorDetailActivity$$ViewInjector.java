/*
 * Binds the seven views of DoctorDetailActivity by id after its layout is set, and clears them
 * again. Each view is required: inject looks it up through the Finder and throws
 * IllegalStateException naming the field when the lookup returns null. Otherwise it casts the view
 * to the field's type. reset sets every bound field back to null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DoctorDetailActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, DoctorDetailActivity target, Object source)
    {
        View view;

        // The checks run in this fixed order, so the first missing view stops binding and the
        // fields after it stay unset.
        view = finder.findById(source, R.id.doctor_detail_position);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296338' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.position = (TextView)view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_place);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296341' for field 'place' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.place = (TextView)view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296340' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.time = (TextView)view;
        view = finder.findById(source, R.id.doctor_detail_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296336' for field 'imageView' was not found. If this view is optional add '@Optional' annotation.");
        }
        // This cast throws ClassCastException if the layout has a different view type at this id.
        target.imageView = (NetworkedCacheableImageView)view;
        view = finder.findById(source, R.id.doctor_detail_good_at);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296339' for field 'good' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.good = (TextView)view;
        view = finder.findById(source, R.id.doctor_detail_out_patient_fee);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296342' for field 'fee' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.fee = (TextView)view;
        view = finder.findById(source, R.id.doctor_detail_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296337' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.name = (TextView)view;
    }

    /**
     * Nulls the same seven fields that inject set. After this, the activity must not use them
     * until inject runs again.
     */
    public static void reset(DoctorDetailActivity target)
    {
        target.position = null;
        target.place = null;
        target.time = null;
        target.imageView = null;
        target.good = null;
        target.fee = null;
        target.name = null;
    }
}
