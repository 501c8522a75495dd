/*
 * Switches between a BodyPhotoFragment and a BodyFragment in list_container, toggled by the
 * header's right button. type records which fragment the next toggle will show and is the only
 * state saved across recreation. While the activity is resumed, a BodyEvent from the bus opens
 * PossibleSymptomListActivity with the event's id and name.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.cq.sanxia.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;

public class SymptomCheckActivity extends BaseFragmentActivity {


    private HeaderView headerView;
    private BodyFragment bodyFragment;
    private BodyPhotoFragment bodyPhotoFragment;
    private TimeCountLast timeCountLast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        ButterKnife.inject(this);
        // type is restored before change() reads it. With no saved state, type stays 0. A saved
        // type names the fragment after the one on screen, so it is turned back to show that one.
        Bundles.restoreInstanceState(this, savedInstanceState);
        if (savedInstanceState != null) {
            type = 1 - type;
        }
        headerView = new HeaderView(this).setTitle(R.string.symptom_title).setHome();
        change();
    }

    /**
     * When type is 0, shows the photo fragment and sets type to 1; otherwise shows the body
     * fragment and sets type to 0. After each switch, type names the other fragment and the right
     * header icon changes to match. Each fragment is created once and reused on later switches. On
     * a fresh start type 0 shows the photo fragment; a tap then shows the body fragment.
     */
    private void change() {
        if (type == 0) {
            if (bodyPhotoFragment == null) {
                bodyPhotoFragment = BodyPhotoFragment.newIntance();
            }
            replace(bodyPhotoFragment, false);
            type = 1;
            headerView.setRightBackgroud(R.drawable.ico_right_more);
        } else {
            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance(1);
            }
            replace(bodyFragment, false);
            type = 0;
            headerView.setRightBackgroud(R.drawable.ico_symptom_photo);
        }
    }

    /**
     * Package-private so the state helper in this package can read and write it.
     */
    int type;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Replaces the fragment in list_container. With isBack false the old fragment is not pushed on
     * the back stack.
     */
    private void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @OnClick(R.id.header_right_small)
    public void right(ImageButton button) {
        change();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so BodyEvents are handled only while the activity
        // is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event) {
        // The extras use the keys "class_id" and "class_name" that PossibleSymptomListActivity
        // reads in its init.
        Intent i = new Intent(this, PossibleSymptomListActivity.class);
        i.putExtra("class_id", event.id);
        i.putExtra("class_name", event.name);
        startActivity(i);
    }

    /**
     * A countdown that finishes the enclosing activity when it runs out; its ticks do nothing, and
     * the duration and interval come from whoever constructs it.
     */
    class TimeCountLast extends CountDownTimer {

        public TimeCountLast(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            SymptomCheckActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
