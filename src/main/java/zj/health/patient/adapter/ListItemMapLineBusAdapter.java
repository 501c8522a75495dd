/*
 * Lists the steps of a transit route as rows of five kinds: a start marker first, an end marker
 * last, and a walking, bus or subway step for each row between. getItemViewType picks the kind
 * from the position and the step's type name, and getChildLayoutId gives that kind's layout.
 * createViewHolder builds the matching holder, whose init fills the row from a
 * ListItemMapLineBusModel. The layout for a kind must hold every view id its holder injects, or
 * building the holder throws IllegalStateException.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;

import java.util.List;

import zj.health.patient.model.ListItemMapLineBusModel;

public class ListItemMapLineBusAdapter extends MultiTypeFactoryAdapter<ListItemMapLineBusModel> {
    public final static int TYPE_START = 0;
    public final static int TYPE_WALKING = 1;
    public final static int TYPE_BUS = 2;
    public final static int TYPE_SUBWAY = 3;
    public final static int TYPE_END = 4;


    public ListItemMapLineBusAdapter(Context context, List<ListItemMapLineBusModel> models) {
        super(context, models);
    }

    /**
     * ListView needs getItemViewType to return values from 0 to this count minus one; five covers
     * TYPE_START through TYPE_END.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        // Every branch overwrites this starting value. Bus and subway rows share one layout, so it
        // must contain route_tv, bus_tv and img_location. TYPE_END and any unknown value fall to
        // the end layout.
        int layoutId = R.layout.list_item_mapline_mid_bus;
        switch (viewType) {
            case TYPE_START:
                layoutId = R.layout.list_item_mapline_top_start;
                break;
            case TYPE_WALKING:
                layoutId = R.layout.list_item_mapline_mid_walk;
                break;
            case TYPE_BUS:
                layoutId = R.layout.list_item_mapline_mid_bus;
                break;
            case TYPE_SUBWAY:
                layoutId = R.layout.list_item_mapline_mid_bus;
                break;
            default:
                layoutId = R.layout.list_item_mapline_bottom_end;
                break;

        }
        return layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the start row, and any position at or past the last index is the
        // end row; with one item, position 0 is the start row because that test comes first.
        // Otherwise the step type's enum name decides: "WAKLING" gives walking, "BUSLINE" gives
        // bus, and any other name gives subway.
        return position == 0 ? TYPE_START
                : position >= items.size() - 1 ? TYPE_END :
                ("WAKLING".equals(items.get(position).step.getStepType().name())) ? TYPE_WALKING :
                        ("BUSLINE".equals(items.get(position).step.getStepType().name())) ? TYPE_BUS : TYPE_SUBWAY;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemMapLineBusModel> createViewHolder(View convertView, int viewType) {
        // An unknown view type gets an end holder, the same as TYPE_END.
        MultiTypeViewHolderFactory<ListItemMapLineBusModel> holder;
        switch (viewType) {
            case TYPE_START:
                holder = new ViewHolderStart(convertView);
                break;
            case TYPE_WALKING:
                holder = new ViewHolderWalking(convertView);
                break;
            case TYPE_BUS:
                holder = new ViewHolderBus(convertView);
                break;
            case TYPE_SUBWAY:
                holder = new ViewHolderSubway(convertView);
                break;
            case TYPE_END:
                holder = new ViewHolderEnd(convertView);
                break;
            default:
                holder = new ViewHolderEnd(convertView);
                break;
        }
        return holder;
    }

    /**
     * Start row: init ignores the model and shows a com.baidu.navisdk string resource, read
     * through the row view kept in view.
     */
    static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineBusModel> {
        View view;

        @InjectView(R.id.route_tv)
        TextView start_tv;

        public ViewHolderStart(View convertView) {
            view = convertView;
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineBusModel mapLineBus, int position, MultiTypeFactoryAdapter<?> adapter) {
            start_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_updating));
        }
    }

    /**
     * Walking step row: shows the step's instructions and sets img_location's visibility from
     * isCurrentSelect.
     */
    static class ViewHolderWalking implements MultiTypeViewHolderFactory<ListItemMapLineBusModel> {
        @InjectView(R.id.route_tv)
        TextView walk_tv;
        @InjectView(R.id.img_location)
        ImageView img_location;

        public ViewHolderWalking(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineBusModel mapLineBus, int position, MultiTypeFactoryAdapter<?> adapter) {
            walk_tv.setText(mapLineBus.step.getInstructions());
            // Visibility is set in both branches, so it is overwritten on every init call whatever
            // state the view had before.
            if (mapLineBus.isCurrentSelect) {
                ViewUtils.setGone(img_location, false);
            } else {
                ViewUtils.setGone(img_location, true);
            }

        }
    }

    /**
     * Bus step row: route_tv shows the instructions and bus_tv the vehicle title. img_location
     * follows isCurrentSelect, as in the walking row.
     */
    static class ViewHolderBus implements MultiTypeViewHolderFactory<ListItemMapLineBusModel> {
        @InjectView(R.id.route_tv)
        TextView bus_tv;
        @InjectView(R.id.bus_tv)
        TextView bus_name;
        @InjectView(R.id.img_location)
        ImageView img_location;

        public ViewHolderBus(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineBusModel rts, int position, MultiTypeFactoryAdapter<?> adapter) {
            bus_tv.setText(rts.step.getInstructions());
            bus_name.setText(rts.step.getVehicleInfo().getTitle());
            if (rts.isCurrentSelect) {
                ViewUtils.setGone(img_location, false);
            } else {
                ViewUtils.setGone(img_location, true);
            }
            // Logs the vehicle's uid, title, zone price, total price and pass station count at
            // verbose level.
            Log.v("ViewHolderBus", rts.step.getVehicleInfo().getUid());
            Log.v("ViewHolderBus", rts.step.getVehicleInfo().getTitle());
            Log.v("ViewHolderBus", rts.step.getVehicleInfo().getZonePrice() + "");
            Log.v("ViewHolderBus", rts.step.getVehicleInfo().getTotalPrice() + "");
            Log.v("ViewHolderBus", rts.step.getVehicleInfo().getPassStationNum() + "");
        }
    }

    /**
     * Subway step row, filled like the bus row from the instructions and vehicle title, without
     * the logging.
     */
    static class ViewHolderSubway implements MultiTypeViewHolderFactory<ListItemMapLineBusModel> {
        @InjectView(R.id.route_tv)
        TextView subway_tv;
        @InjectView(R.id.bus_tv)
        TextView bus_name;
        @InjectView(R.id.img_location)
        ImageView img_location;

        public ViewHolderSubway(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineBusModel rts, int position, MultiTypeFactoryAdapter<?> adapter) {
            subway_tv.setText(rts.step.getInstructions());
            bus_name.setText(rts.step.getVehicleInfo().getTitle());
            if (rts.isCurrentSelect) {
                ViewUtils.setGone(img_location, false);
            } else {
                ViewUtils.setGone(img_location, true);
            }
        }
    }

    /**
     * End row: like the start row, it ignores the model and shows a com.baidu.navisdk string
     * resource.
     */
    static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineBusModel> {
        View view;
        @InjectView(R.id.route_tv)
        TextView end_tv;

        public ViewHolderEnd(View convertView) {
            ButterKnife.inject(this, convertView);
            view = convertView;
        }

        @Override
        public void init(ListItemMapLineBusModel mapLineBus, int position, MultiTypeFactoryAdapter<?> adapter) {
            end_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update));
        }
    }

    /**
     * Start and end rows cannot be selected. For five items only positions 1 to 3 are enabled, and
     * with one or two items none are.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0 && position < items.size() - 1;
    }
}
