/*
 * Binds the activity's views by resource id, wires their click handlers, and clears the bound
 * fields again in reset. Lookups run one after another, and the first missing view throws
 * IllegalStateException, so every field after it stays unset. All four ImageButtons forward clicks
 * to medicineStore(View), which tells them apart by id, and the header button forwards to open().
 * The three map-control views and the MapView only get fields here; the activity sets their
 * listeners itself.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lanrelor.cq.sanxia.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

public class HospitalperiheryActivity$$ViewInjector {
    /**
     * The finder searches source for each id and target receives the fields. A cast throws
     * ClassCastException if the view at an id in the layout is not of the field's type.
     */
    public static void inject(ButterKnife.Finder finder, final HospitalperiheryActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.hospital_perihery_medicine_store);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296427' for field 'medicineStore' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.medicineStore = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        // The clicked view is passed along because medicineStore switches on its
                        // id to choose the category flag.
                        target.medicineStore(p0);
                    }
                });
        view = finder.findById(source, R.id.hospital_perihery_hotel);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296428' for field 'hotel' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.hotel = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.medicineStore(p0);
                    }
                });
        view = finder.findById(source, R.id.location_traffic);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296415' for field 'locTraf' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.locTraf = view;
        view = finder.findById(source, R.id.hospital_perihery_station);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296430' for field 'station' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.station = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.medicineStore(p0);
                    }
                });
        view = finder.findById(source, R.id.location_lock);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296417' for field 'locLock' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.locLock = view;
        view = finder.findById(source, R.id.mapview);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296288' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.mMapView = (MapView) view;
        view = finder.findById(source, R.id.location_star);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296416' for field 'locStar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.locStar = view;
        view = finder.findById(source, R.id.hospital_perihery_bank);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296429' for field 'bank' and method 'medicineStore' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.bank = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.medicineStore(p0);
                    }
                });
        view = finder.findById(source, R.id.sliding_layer);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296425' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.layer = (SlidingLayer) view;
        // This view only gets a listener and no field holds it, which is why reset has nothing to
        // clear for it.
        view = finder.findById(source, R.id.header_right_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296280' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.open();
                    }
                });
    }

    /**
     * Nulls every bound field so the activity no longer holds its views. Click listeners already
     * set on those views are not removed here.
     */
    public static void reset(HospitalperiheryActivity target) {
        target.medicineStore = null;
        target.hotel = null;
        target.locTraf = null;
        target.station = null;
        target.locLock = null;
        target.mMapView = null;
        target.locStar = null;
        target.bank = null;
        target.layer = null;
    }
}
