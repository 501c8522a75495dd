/*
 * Binds the views of the appointment submit screen to RegisterSubmitActivity fields and attaches
 * its click handlers, using a ButterKnife Finder to look up each id in source. inject handles one
 * id at a time: find the view, throw IllegalStateException if it is missing, cast it into the
 * field, and for some ids add a listener that calls back into target. A layout that lacks a
 * required id therefore fails when it is bound, not later through a null field. reset nulls every
 * field that inject filled. The header back button gets only a listener and no field, so reset has
 * nothing to clear for it.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * When the activity calls ButterKnife.inject(this), source is the activity itself. target is
   * final because the anonymous listeners capture it. The target fields are package-private so
   * that these assignments compile.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    // One local is reused for every lookup. Each block reassigns it, checks it for null, then
    // casts it.
    View view;
    view = finder.findById(source, R.id.register_submit_v);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296302' for field 'vfButton' and method 'valid' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as a Button. Any other widget type throws
    // ClassCastException here.
    target.vfButton = (Button) view;
    // Each tap on the code button calls valid on the activity.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.valid();
        }
      });

    view = finder.findById(source, R.id.register_submit_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296463' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.card = (TextView) view;

    view = finder.findById(source, R.id.register_submit_ccb);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296467' for field 'submit_ccb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit_ccb = (LinearLayout) view;

    // treatecard_select and treatecard_layout both call toSelcetTreatecard. The activity shows
    // only one of them at a time, so either the empty prompt or the filled card summary opens the
    // card picker.
    view = finder.findById(source, R.id.treatecard_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296349' for field 'treatecard_select' and method 'toSelcetTreatecard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treatecard_select = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.toSelcetTreatecard();
        }
      });

    view = finder.findById(source, R.id.treatecard_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296461' for field 'treatecard_layout' and method 'toSelcetTreatecard' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View with no cast, so any widget type is accepted for this id.
    target.treatecard_layout = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.toSelcetTreatecard();
        }
      });

    view = finder.findById(source, R.id.register_submit_idcard);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296299' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (TextView) view;

    view = finder.findById(source, R.id.register_submit_doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296457' for field 'registerPosition' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPosition = (TextView) view;

    view = finder.findById(source, R.id.register_submit_doctor_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296459' for field 'registerPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerPrice = (TextView) view;

    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296456' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;

    view = finder.findById(source, R.id.register_submit_phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296301' for field 'patientPhone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientPhone = (TextView) view;

    view = finder.findById(source, R.id.tv_last_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296454' for field 'tv_last_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_last_time = (TextView) view;

    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296455' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;

    view = finder.findById(source, R.id.register_submit_valid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296303' for field 'patientVf' was not found. If this view is optional add '@Optional' annotation.");
    }
    // patientVf is the only EditText bound here. The other fields are the TextViews and
    // LinearLayouts given in their casts.
    target.patientVf = (EditText) view;

    view = finder.findById(source, R.id.register_submit_zhifubao);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for field 'submit_zhifubao' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The four payment rows get no listener here. The activity sets itself as their click listener
    // after injection.
    target.submit_zhifubao = (LinearLayout) view;

    view = finder.findById(source, R.id.register_submit_ghw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296466' for field 'submit_ghw' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit_ghw = (LinearLayout) view;

    view = finder.findById(source, R.id.register_submit_doctor_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296458' for field 'registerDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDate = (TextView) view;

    view = finder.findById(source, R.id.register_submit_icbc);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296465' for field 'submit_icbc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit_icbc = (LinearLayout) view;

    view = finder.findById(source, R.id.register_submit_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296297' for field 'patientName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientName = (TextView) view;

    // Bound only for its click, so no field receives this view and reset does not touch it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296277' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.back();
        }
      });
  }

  /**
   * Clears the same eighteen fields that inject filled. The listeners stay attached to the views,
   * so a tap after reset still reaches target, and any of its code that uses these fields then
   * throws NullPointerException.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.vfButton = null;
    target.card = null;
    target.submit_ccb = null;
    target.treatecard_select = null;
    target.treatecard_layout = null;
    target.idCard = null;
    target.registerPosition = null;
    target.registerPrice = null;
    target.registerName = null;
    target.patientPhone = null;
    target.tv_last_time = null;
    target.registerDepart = null;
    target.patientVf = null;
    target.submit_zhifubao = null;
    target.submit_ghw = null;
    target.registerDate = null;
    target.submit_icbc = null;
    target.patientName = null;
  }
}
