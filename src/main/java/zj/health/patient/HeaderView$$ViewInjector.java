/*
 * Binds the HeaderView fields to views found in source and attaches the back-click handler. inject
 * resolves six views in turn, casts each to its field type and throws IllegalStateException at the
 * first one that is missing. Only the small left button gets a listener, which calls target.back.
 * reset nulls all six fields, releasing the header's references to them.
 */
package zj.health.patient;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class HeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.header_left_large);
    if (view == null) {
      // Fields bound before a failing lookup stay assigned, since the exception stops inject
      // partway.
      throw new IllegalStateException("Required view with id '2131296278' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftLarge = (ImageButton) view;
    view = finder.findById(source, R.id.header_right_large);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightLarge = (ImageButton) view;
    view = finder.findById(source, R.id.header_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296386' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightSmall = (ImageButton) view;
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296277' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmall = (ImageButton) view;
    // Clicks on the small left button reach back(), which finishes the activity and may start
    // another.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296279' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  /**
   * No listener is detached here, so the left button keeps calling back on this target.
   */
  public static void reset(HeaderView target) {
    target.leftLarge = null;
    target.rightLarge = null;
    target.progressBar = null;
    target.rightSmall = null;
    target.leftSmall = null;
    target.title = null;
  }
}
