package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanrelor.basichosptial.model.ListItemCommonTreateModel;
import com.lanrelor.basichosptial.user.UserTreateCardsAddActivity;
import com.lanrelor.cq.sanxia.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 常用就诊人: the user's patient cards. Opened for a result (RegisterSubmitActivity,
 * ReportSearchFragment), a tap returns the card with result 201 and extra "model". Opened with
 * extra "from"=1 (UserCenterActivity) it only manages the list. The header's right button adds a
 * card through UserTreateCardsAddActivity; a long press deletes one.
 */
public class RegisterCommonTreateListActivity extends BaseFragmentActivity {

    public static final int RESULT_FOR_TREATE_CARD = 201;
    public static final int REQUEST_FOR_ADD = 102;
    /**
     * UserTreateCardsAddActivity answers this once the card is saved.
     */
    public static final int RESULT_ADDED = 101;

    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        from = getIntent().getIntExtra("from", 0);
        new HeaderView(this).setTitle(R.string.register_last_treate)
                .setRightBackgroud(R.drawable.ico_treate_add);
        findViewById(R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, RegisterCommonTreateFragment.newInstance())
                    .commit();
        }
    }

    private void add() {
        startActivityForResult(new Intent(this, UserTreateCardsAddActivity.class), REQUEST_FOR_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOR_ADD && resultCode == RESULT_ADDED) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.list_container);
            if (f instanceof RegisterCommonTreateFragment) {
                ((RegisterCommonTreateFragment) f).forceRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Posted by RegisterCommonTreateFragment for the tapped row. Only a picker answers with it.
     */
    @Subscribe
    public void onItemClick(ListItemCommonTreateModel model) {
        if (from != 1) {
            setResult(RESULT_FOR_TREATE_CARD, new Intent().putExtra("model", model));
            finish();
        }
    }
}
