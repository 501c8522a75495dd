/*
 * Binds the subway row holder of ListItemMapLineDriveAdapter, which takes only the view with id
 * route_tv, throwing IllegalStateException if it is absent; reset sets subway_tv back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineDriveAdapter$ViewHolderSubway$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineDriveAdapter.ViewHolderSubway target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'subway_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subway_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineDriveAdapter.ViewHolderSubway target) {
    target.subway_tv = null;
  }
}
