package zj.health.patient.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.BodyListAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;

/**
 * The body parts as a list, the other way to pick one besides the body map. A tapped part is
 * posted on the bus as a BodyEvent, as a tap on the map is.
 */
public class BodyFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * The parts of the symptom self-check: ids and names of res/values symptom_body_ids and
     * symptom_body_names, the ids the body maps (res/xml man_up, ...) carry.
     */
    public static final int TYPE_SYMPTOM = 1;

    private int type;
    private BodyListAdapter adapter;

    public static BodyFragment newInstance(int type) {
        BodyFragment f = new BodyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments() == null ? TYPE_SYMPTOM : getArguments().getInt("type", TYPE_SYMPTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.item_list);
        adapter = new BodyListAdapter(getActivity(), loadBodies(type));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private ArrayList<ListItemBodyModel> loadBodies(int type) {
        ArrayList<ListItemBodyModel> bodies = new ArrayList<ListItemBodyModel>();
        if (type == TYPE_SYMPTOM) {
            Resources res = getResources();
            int[] ids = res.getIntArray(R.array.symptom_body_ids);
            String[] names = res.getStringArray(R.array.symptom_body_names);
            for (int i = 0, size = Math.min(ids.length, names.length); i < size; i++) {
                bodies.add(new ListItemBodyModel(ids[i], names[i]));
            }
        }
        return bodies;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemBodyModel body = adapter.getItem(position);
        BusProvider.getInstance().post(new BodyEvent(body.id, body.name));
    }
}
