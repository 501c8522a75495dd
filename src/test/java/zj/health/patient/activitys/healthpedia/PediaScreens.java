package zj.health.patient.activitys.healthpedia;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.cq.sanxia.patient.R;

import org.robolectric.Robolectric;

import zj.health.patient.Loop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moving through the screens as the user does: the screen a click started, a list's rows once the
 * server has answered, a click on a row.
 */
public final class PediaScreens {

    private PediaScreens() {
    }

    /**
     * Builds the screen that the last click on from started, from its intent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The rows of a paged list (item_list) once at least one has come.
     */
    public static ListView rows(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.item_list);
        Loop.until(() -> count(list) > 0);
        return list;
    }

    public static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getCount() - list.getFooterViewsCount();
    }

    public static void click(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * The text of a row's view with the given id.
     */
    public static String text(AdapterView<?> list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
