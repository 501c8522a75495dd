/*
 * Binds QuestionFragment's title, current, next, last and listView fields to views found by id
 * under source. It also wires clicks on the next and last buttons to the fragment's next() and
 * last() methods. A missing view throws IllegalStateException at once, so the inflated layout must
 * contain all five ids. reset nulls the same five fields so the fragment holds no views after its
 * view is torn down. The click listeners are not removed and stay on the old views.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class QuestionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.QuestionFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_question_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296361' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.symptom_question_current);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296362' for field 'current' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.current = (TextView) view;
    view = finder.findById(source, R.id.next);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296292' for field 'next' and method 'next' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.next = (Button) view;
    // The listener captures target, so a click calls next() on that same fragment instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.next();
        }
      });
    view = finder.findById(source, R.id.last);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296293' for field 'last' and method 'last' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.last = (Button) view;
    // Like the next button, this listener calls straight into the fragment; last() posts the page
    // before the current one.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.last();
        }
      });
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296283' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  /**
   * Called through ButterKnife.reset from the fragment's onDestroyView.
   */
  public static void reset(zj.health.patient.activitys.symptom.QuestionFragment target) {
    target.title = null;
    target.current = null;
    target.next = null;
    target.last = null;
    target.listView = null;
  }
}
