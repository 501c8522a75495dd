/*
 * Controls the title bar of an activity. It binds the bar's title, its progress bar and its small
 * and large side buttons from the activity's layout, and offers chainable setters for their
 * images, visibility and text. Pressing the small left button finishes the activity and, when
 * needStart is set, starts the activity class held in clazz, which defaults to HomeActivity.
 * setHome and the two-argument setBackClass turn that restart on, and setNeedStart sets it
 * directly.
 */
package zj.health.patient;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.ViewUtils;

public final class HeaderView {

    @InjectView(R.id.header_progress)
    ProgressBar progressBar;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.header_left_small)
    ImageButton leftSmall;
    @InjectView(R.id.header_left_large)
    ImageButton leftLarge;
    @InjectView(R.id.header_right_large)
    ImageButton rightLarge;
    @InjectView(R.id.header_right_small)
    ImageButton rightSmall;

    /**
     * Target of the back navigation, started only when needStart is true.
     */
    private Class<? extends Activity> clazz = HomeActivity.class;
    private final Activity currentActivity;
    private boolean needStart;

    public HeaderView(Activity activity) {
        ButterKnife.inject(this, activity);
        currentActivity = activity;
    }

    public HeaderView goneLeft(boolean gone) {
        // Passes gone to ViewUtils.setInvisible, while setRightBackgroud uses setGone instead.
        ViewUtils.setInvisible(leftSmall, gone);
        return this;
    }

    public HeaderView goneRight(boolean gone) {
        ViewUtils.setInvisible(rightSmall, gone);
        return this;
    }

    public HeaderView setLeftBackgroud(int id) {
        leftSmall.setImageResource(id);
        return this;
    }

    public HeaderView setRightBackgroud(int id) {
        rightSmall.setImageResource(id);
        // Unlike setRightBackgroudNotShow, this also calls setGone(false) so the button is shown
        // with its new image.
        ViewUtils.setGone(rightSmall, false);
        return this;
    }

    public HeaderView setRightBackgroudNotShow(int id) {
        rightSmall.setImageResource(id);
        return this;
    }

    /**
     * Shows the progress bar while loading is true.
     */
    public HeaderView setLoad(boolean loading) {
        ViewUtils.setGone(progressBar, !loading);
        return this;
    }

    public HeaderView setHome() {
        // Makes back start the clazz activity after finishing, so pressing left opens HomeActivity
        // unless setBackClass changed it.
        needStart = true;
        leftSmall.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_toilet_disabled);
        return this;
    }

    public HeaderView setBack() {
        leftSmall.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_space_search_service_area_normal);
        return this;
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public HeaderView setTitleBackgroud(int id) {
        title.setBackgroundResource(id);
        return this;
    }

    public HeaderView setBackClass(Class<Activity> clazz) {
        // Leaves needStart unchanged, so the new class only takes effect if needStart was set
        // elsewhere.
        this.clazz = clazz;
        return this;
    }

    public HeaderView setBackClass(Class<? extends Activity> clazz, boolean isNeedStart) {
        this.clazz = clazz;
        this.needStart = isNeedStart;
        return this;
    }

    public void setNeedStart(boolean value) {
        needStart = value;
    }

    @OnClick({R.id.header_left_small})
    public void back() {
        // finish runs first and the next activity is started from the finishing one; for example,
        // after setHome() a tap closes this screen and opens HomeActivity.
        currentActivity.finish();
        if (needStart && currentActivity != null) {
            ActivityUtils.startActivity(currentActivity, clazz);
        }
    }

}
