/*
 * Opens HomeActivity with the app's launch intent after starting HospitalServer, so the home
 * screen's requests get answers. It waits for the home pictures to load, then prints every visible
 * text and saves a PNG rendering of the window. collect walks the view tree depth first and skips
 * any view that is not VISIBLE together with all its children.
 */
package zj.health.patient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;

import stub.server.HospitalServer;
import zj.health.patient.activitys.HomeActivity;

/**
 * Starts the app: the stand-in hospital server, then the launcher screen under Robolectric (the
 * host). Prints the texts on the screen and writes target/home.png. Run it with
 * `mvn -q test -Dtest=AppStart` (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HospitalServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch).setup();
        HomeActivity home = controller.get();
        // hasLoadPic is a static flag; waiting on it and then two more seconds of pumping gives
        // image loads time to finish before drawing.
        Loop.until(() -> HomePageConfig.hasLoadPic);
        long pictures = System.currentTimeMillis() + 2000;
        Loop.until(() -> System.currentTimeMillis() > pictures);
        View root = home.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + home.getClass().getSimpleName() + ":\n" + texts);
        // Renders the decor view at its laid-out size; the target directory already exists under a
        // Maven build.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews, including empty buttons, are skipped; each text gets its own indented
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
