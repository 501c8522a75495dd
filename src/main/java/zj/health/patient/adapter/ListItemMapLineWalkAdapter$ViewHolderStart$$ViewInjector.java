/*
 * Resolves the route text view of ListItemMapLineWalkAdapter.ViewHolderStart from the source and
 * stores it in start_tv. A layout without that id makes inject throw IllegalStateException instead
 * of leaving a null field; reset releases the view by nulling start_tv.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class ListItemMapLineWalkAdapter$ViewHolderStart$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMapLineWalkAdapter.ViewHolderStart target, Object source) {
    View view;
    view = finder.findById(source, R.id.route_tv);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296577' for field 'start_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.start_tv = (TextView) view;
  }

  public static void reset(ListItemMapLineWalkAdapter.ViewHolderStart target) {
    target.start_tv = null;
  }
}
