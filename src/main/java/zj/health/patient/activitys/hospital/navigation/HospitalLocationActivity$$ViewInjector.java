/*
 * Binds the activity's views from source by id, attaches click handlers, and can clear those
 * fields again. Each lookup goes through the ButterKnife finder and throws IllegalStateException
 * naming the field when the id is not found, so a layout missing any of these views fails at
 * injection time instead of at first use. Three of the views also get click listeners that forward
 * to target.frontStep, nextStep and open. reset sets all eleven bound fields back to null.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

public class HospitalLocationActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; every click calls back into the
   * same activity instance that was injected.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalLocationActivity target, Object source) {
    View view;
    // listView and empty are looked up by platform ids, every other view by app ids.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the layout declares that view type; any other type fails here with
    // ClassCastException.
    target.listView = (ListView) view;
    view = finder.findById(source, R.id.lay_step);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'layoutStep' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layoutStep = view;
    view = finder.findById(source, R.id.location_traffic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296415' for field 'locTraf' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.locTraf = view;
    view = finder.findById(source, R.id.pre_step);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'preBtn' and method 'frontStep' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.preBtn = (Button) view;
    // Taps on the previous-step button go to frontStep.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          target.frontStep();
        }
      });
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296347' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
    view = finder.findById(source, R.id.nex_step);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296424' for field 'nexBtn' and method 'nextStep' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nexBtn = (Button) view;
    // Taps on the next-step button go to nextStep.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          target.nextStep();
        }
      });
    view = finder.findById(source, R.id.location_lock);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296417' for field 'locLock' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.locLock = view;
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296425' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layer = (SlidingLayer) view;
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'headerRight' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerRight = view;
    // The header button toggles the sliding layer through open.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View clicked) {
          target.open();
        }
      });
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.location_star);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296416' for field 'locStar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.locStar = view;
  }

  /**
   * Only drops the view references; the click listeners set in inject stay on the views and still
   * point at target.
   */
  public static void reset(HospitalLocationActivity target) {
    target.listView = null;
    target.layoutStep = null;
    target.locTraf = null;
    target.preBtn = null;
    target.pb_loading = null;
    target.nexBtn = null;
    target.locLock = null;
    target.layer = null;
    target.headerRight = null;
    target.empty = null;
    target.locStar = null;
  }
}
