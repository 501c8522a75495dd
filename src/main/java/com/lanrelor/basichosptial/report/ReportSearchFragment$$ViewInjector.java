/*
 * Binds the views of ReportSearchFragment's layout to its fields and hooks their clicks to its
 * handler methods, as ButterKnife.inject expects. inject looks up each id through the Finder in
 * source, casts and assigns it, and for clickable ids adds a listener that calls back into the
 * fragment. The first missing id throws IllegalStateException, so no field after it is set. reset
 * is meant to follow inject: it only sets the fields to null and leaves the listeners attached to
 * the views.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

/**
 * Writes the fragment's fields directly, so those fields must stay non-private and in this
 * package, and each click handler must stay callable from here.
 */
public class ReportSearchFragment$$ViewInjector {
  /**
   * target is final because every anonymous listener below captures it. source is what the Finder
   * searches; from onViewCreated it is the fragment's inflated root view.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.jc_remind_tv);
    // A missing view fails at once instead of leaving the field null, and the message names the
    // field and handler so a layout mismatch can be traced.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296358' for field 'jc_remind_tv' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.jc_remind_tv = (TextView) view;
    view = finder.findById(source, R.id.treatecard_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296349' for field 'treatecard_select' and method 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treatecard_select = (TextView) view;
    // Both treatecard_select and report_input_name call treate_card, so tapping either the empty
    // picker or an already chosen name reopens the card list.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.treate_card();
        }
      });
    view = finder.findById(source, R.id.report_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296352' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (TextView) view;
    view = finder.findById(source, R.id.jy_end_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296357' for field 'end_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.end_time = (TextView) view;
    view = finder.findById(source, R.id.tv_help_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296359' for field 'tv_help_treate' and method 'help_treate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_help_treate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.help_treate();
        }
      });
    // input_layout is kept as a plain View with no cast, because the fragment only changes its
    // visibility.
    view = finder.findById(source, R.id.input_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296351' for field 'input_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input_layout = view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296290' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.report_input_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296350' for field 'input_name' and method 'treate_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input_name = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.treate_card();
        }
      });
    view = finder.findById(source, R.id.tv_help_board);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296360' for field 'tv_help_board' and method 'help_board' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_help_board = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.help_board();
        }
      });
    // lay_jy_start_time and lay_jy_end_time are bound as plain Views, and their clicks open the
    // start and end date dialogs through start and stop.
    view = finder.findById(source, R.id.lay_jy_start_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296354' for field 'lay_start_time' and method 'start' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lay_start_time = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.start();
        }
      });
    view = finder.findById(source, R.id.lay_jy_end_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296356' for field 'lay_end_time' and method 'stop' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lay_end_time = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.stop();
        }
      });
    view = finder.findById(source, R.id.jy_start_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296355' for field 'start_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.start_time = (TextView) view;
    // report_scan gets a click listener but no field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.report_scan);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296353' for method 'scan' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(

          android.view.View v
        ) {
          target.scan();
        }
      });
  }

  /**
   * Sets each of the twelve bound fields back to null. The views keep the listeners that inject
   * added.
   */
  public static void reset(com.lanrelor.basichosptial.report.ReportSearchFragment  target) {
    target.jc_remind_tv = null;
    target.treatecard_select = null;
    target.input = null;
    target.end_time = null;
    target.tv_help_treate = null;
    target.input_layout = null;
    target.submit = null;
    target.input_name = null;
    target.tv_help_board = null;
    target.lay_start_time = null;
    target.lay_end_time = null;
    target.start_time = null;
  }
}
