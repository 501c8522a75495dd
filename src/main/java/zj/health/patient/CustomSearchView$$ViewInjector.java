/*
 * Binds the CustomSearchView fields to views found in source and wires its click handlers. inject
 * looks up the edit text, search button and quit view in turn, casts each to its field type, and
 * attaches listeners that forward clicks to target.search and target.clean. reset nulls the same
 * three fields so the target no longer holds the views.
 */
package zj.health.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class CustomSearchView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomSearchView target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
    if (view == null) {
      // Each lookup throws rather than leaving a null field, so a completed inject has assigned
      // all three fields.
      throw new IllegalStateException("Required view with id '2131296474' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.search_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296475' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.search((Button) view);
        }
      });
    view = finder.findById(source, R.id.search_quit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.quit = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.clean((ImageButton) view);
        }
      });
  }

  public static void reset(CustomSearchView target) {
    target.input = null;
    target.search = null;
    target.quit = null;
  }
}
