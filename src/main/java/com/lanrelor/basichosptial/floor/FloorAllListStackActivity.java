package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;


import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.floor.task.FloorStackTask;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.cq.sanxia.patient.R;

import org.json.JSONArray;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

/**
 * 楼层导航: every floor of one building with the departments on it, a sticky header per floor.
 * Extras "id" (the building id) and "name" (its name, the title).
 */
public class FloorAllListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemStackFloorModel>> {

    String id;
    String name;

    StickyListHeadersListView list;
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_floor_stack_list);
        list = (StickyListHeadersListView) findViewById(R.id.floor_list);
        empty = (TextView) findViewById(R.id.floor_empty);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        empty.setText(R.string.floor_no_data);
        list.setEmptyView(empty);
        new HeaderView(this).setTitle(name);
        new FloorStackTask(this, this).setParams(id).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.floor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.floor_list;
    }

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemStackFloorModel> t) {
        ArrayList<ListItemFloorModel> floors = new ArrayList<ListItemFloorModel>();
        for (ListItemStackFloorModel model : t) {
            // The model reads its header id from an "<n>F" label; the floor's index in the answer
            // is given that way, so every department of a floor shares one header whatever the
            // floor is called ("B1", "1F"). The real label is set afterwards.
            ListItemFloorModel floor = new ListItemFloorModel(new JSONArray().put(model._id + "F").put(model.faculty_name));
            floor.floor = model.floor;
            floors.add(floor);
        }
        list.setAdapter(new FloorListAdapter(this, floors));
    }
}
