// Stand-in for the Baidu location SDK's LocationClient (the SDK is not on Maven Central; the real
// one is a device position service). This one reports a set position: the system properties
// stub.location.latitude and stub.location.longitude (degrees, in the map's coordinates), or, when
// they are not set, DEFAULT_LATITUDE / DEFAULT_LONGITUDE, a street in Wanzhou, Chongqing, about
// 1.5 km from the hospital (res: nsdk_string_od_download_all / nsdk_string_od_pause_all). After
// start() it gives its listeners a fix at once and then every scan span until stop(), on the main
// thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    public static final String PROPERTY_LATITUDE = "stub.location.latitude";
    public static final String PROPERTY_LONGITUDE = "stub.location.longitude";
    public static final double DEFAULT_LATITUDE = 30.7985;
    public static final double DEFAULT_LONGITUDE = 108.3795;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts the fixes; a second start while started changes nothing.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    /**
     * Asks for one fix now: 0 when it will come, 1 when the client is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    deliver();
                }
            }
        });
        return 0;
    }

    private void deliver() {
        BDLocation location = new BDLocation(setting(PROPERTY_LATITUDE, DEFAULT_LATITUDE),
                setting(PROPERTY_LONGITUDE, DEFAULT_LONGITUDE), option.openGps ? 20f : 60f);
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static double setting(String property, double fallback) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
