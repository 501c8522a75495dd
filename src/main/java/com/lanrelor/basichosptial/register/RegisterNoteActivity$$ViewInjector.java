/*
 * Binds RegisterNoteActivity's open image and its collapsible more view, and attaches click
 * listeners that forward to the activity's open, call and submit methods. The two submit buttons
 * get listeners but no fields, so reset clears only open and more. inject checks each id in order
 * and throws IllegalStateException at the first missing view.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

/**
 * Injector for com.lanrelor.basichosptial.register.RegisterNoteActivity.
 */
public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.register.RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_note_open);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.open = (ImageView) view;
    // Tapping the open image calls open(), which toggles the more view and swaps this same image.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.open();
        }
      });
    view = finder.findById(source, R.id.register_note_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    // more keeps the plain View type, since only its visibility is read and changed.
    target.more = view;
    view = finder.findById(source, R.id.register_note_submit_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296452' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The register_note_submit_2 button calls call(), while register_note_submit_1 below calls
    // submit().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.call();
        }
      });
    view = finder.findById(source, R.id.register_note_submit_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296451' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.submit();
        }
      });
  }

  /**
   * Listeners set in inject stay on their views after reset.
   */
  public static void reset(com.lanrelor.basichosptial.register.RegisterNoteActivity target) {
    target.open = null;
    target.more = null;
  }
}
