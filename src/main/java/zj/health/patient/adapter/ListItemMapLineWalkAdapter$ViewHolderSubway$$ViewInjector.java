/*
 * Stores the route text view found in the source into
 * ListItemMapLineWalkAdapter.ViewHolderSubway.subway_tv, or throws IllegalStateException when the
 * ButterKnife finder returns null for that id; reset clears subway_tv again so the holder drops
 * the view after use.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineWalkAdapter$ViewHolderSubway$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineWalkAdapter.ViewHolderSubway target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'subway_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.subway_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineWalkAdapter.ViewHolderSubway target) {
    target.subway_tv = null;
  }
}
