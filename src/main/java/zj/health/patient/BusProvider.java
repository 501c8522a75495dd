package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The app's one event bus.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
