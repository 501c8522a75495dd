/*
 * Binds the walking row holder of ListItemMapLineBusAdapter: inject stores the ImageView with id
 * img_location and the TextView with id route_tv, and reset sets both fields to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineBusAdapter$ViewHolderWalking$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineBusAdapter.ViewHolderWalking target, Object source) {
    View view;
    // img_location is looked up first, so if it is missing the IllegalStateException is thrown
    // before walk_tv is touched.
    view = finder.findById(source, R.id.img_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296581' for field 'img_location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img_location = (ImageView) view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'walk_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.walk_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineBusAdapter.ViewHolderWalking target) {
    target.img_location = null;
    target.walk_tv = null;
  }
}
