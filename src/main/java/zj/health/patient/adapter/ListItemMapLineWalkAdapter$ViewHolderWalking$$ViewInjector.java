/*
 * Binds the location image and the route text of ListItemMapLineWalkAdapter.ViewHolderWalking.
 * inject resolves each id in the source, casts the views to ImageView and TextView, and throws
 * IllegalStateException at the first id it cannot find; reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineWalkAdapter$ViewHolderWalking$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineWalkAdapter.ViewHolderWalking target, Object source) {
    View view;
    view = finder.findById(source, R.id.img_location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296581' for field 'img_location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img_location = (ImageView) view;
    // Reached only if the image was found, so a missing image leaves walk_tv unset as well.
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'walk_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.walk_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineWalkAdapter.ViewHolderWalking target) {
    target.img_location = null;
    target.walk_tv = null;
  }
}
