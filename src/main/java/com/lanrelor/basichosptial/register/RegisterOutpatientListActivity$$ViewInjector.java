/*
 * Binds the activity's tree and empty fields to the list_view and emptyview views found through
 * the given finder and source. reset clears both references again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

// Gen'd. Do not modify!
public class RegisterOutpatientListActivity$$ViewInjector {
  /**
   * Each lookup is checked before the cast. If the layout lacks the view, IllegalStateException is
   * thrown instead of the field being left null.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296283' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView)view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView)view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.tree = null;
    target.empty = null;
  }
}
