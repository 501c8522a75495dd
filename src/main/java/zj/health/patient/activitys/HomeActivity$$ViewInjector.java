/*
 * Binds HomeActivity's view fields and click handlers to the views found through a ButterKnife
 * Finder, and can clear those fields again. inject looks up each id on source and throws
 * IllegalStateException naming the field or method as soon as one is missing. It casts and assigns
 * the four field views and attaches to each clickable view an OnClickListener that calls the
 * matching HomeActivity method. reset nulls the four fields. Because the lookups need the layout
 * to exist, inject only succeeds after the activity's content view has been set.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

public class HomeActivity$$ViewInjector {
  /**
   * Every lookup is required, so the first missing id aborts binding and leaves the later fields
   * and listeners unset.
   */
  public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
    // One local is reused for every lookup, so each null check has to sit directly after its own
    // findById.
    View view;
    view = finder.findById(source, R.id.dots);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296389' for field 'dotRow' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is not checked beforehand; a view of another class under this id fails with
    // ClassCastException instead of the message above.
    target.dotRow = (TableRow) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296282' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pager = (AutoLoopViewPager) view;
    view = finder.findById(source, R.id.home_header_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296388' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.note = (TextView) view;
    view = finder.findById(source, R.id.home_login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for field 'home' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // home_login is bound twice: it is kept in a field and also gets a click listener that opens
    // the user screen.
    target.home = (ImageButton) view;
    // Each listener captures the final target, so clicks keep calling into that HomeActivity
    // instance for as long as the view holds the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.info();
        }
      });
    // From here on the views are looked up only to attach listeners, and none of them is stored in
    // a field.
    view = finder.findById(source, R.id.home_item_6);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296396' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.navigation();
        }
      });
    view = finder.findById(source, R.id.home_item_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296395' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.depart();
        }
      });
    view = finder.findById(source, R.id.home_item_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.askonline();
        }
      });
    view = finder.findById(source, R.id.home_item_7);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.article();
        }
      });
    view = finder.findById(source, R.id.home_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296373' for method 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // more and selftest receive the clicked view as their argument, while the other handlers
          // take none.
          target.more(p0);
        }
      });
    view = finder.findById(source, R.id.home_item_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.report();
        }
      });
    view = finder.findById(source, R.id.home_item_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
    view = finder.findById(source, R.id.home_item_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.selftest(p0);
        }
      });
    view = finder.findById(source, R.id.home_item_8);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296398' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.healthPedia();
        }
      });
  }

  /**
   * Only the four fields are cleared; the click listeners attached in inject stay on their views
   * and still reference target.
   */
  public static void reset(HomeActivity target) {
    target.dotRow = null;
    target.pager = null;
    target.note = null;
    target.home = null;
  }
}
