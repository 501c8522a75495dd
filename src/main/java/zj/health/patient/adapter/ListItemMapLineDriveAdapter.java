/*
 * Lists the steps of a driving route as rows: a start marker first, an end marker last, and a
 * walking-type row for each step between. The five type constants and the layout and holder
 * switches match the bus adapter. getItemViewType here returns only TYPE_START, TYPE_END or
 * TYPE_WALKING, so each middle row is typed as walking, whose layout is mid_drive and whose holder
 * is ViewHolderWalking. Each holder's init fills its row from a ListItemMapLineDriveModel.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;
import zj.health.patient.uitls.ViewUtils;

import java.util.List;

import zj.health.patient.model.ListItemMapLineDriveModel;

public class ListItemMapLineDriveAdapter extends MultiTypeFactoryAdapter<ListItemMapLineDriveModel> {
    public final static int TYPE_START = 0;
    public final static int TYPE_WALKING = 1;
    public final static int TYPE_BUS = 2;
    public final static int TYPE_SUBWAY = 3;
    public final static int TYPE_END = 4;


    public ListItemMapLineDriveAdapter(Context context, List<ListItemMapLineDriveModel> models) {
        super(context, models);
    }

    /**
     * Stays at 5 although only three types are produced, because every type value returned must be
     * below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        // Walking rows use the drive layout, which must contain route_tv and img_location for
        // ViewHolderWalking. Bus and subway share the bus layout, and any other type gets the end
        // layout.
        int layoutId = R.layout.list_item_mapline_mid_bus;
        switch (viewType) {
            case TYPE_START:
                layoutId = R.layout.list_item_mapline_top_start;
                break;
            case TYPE_WALKING:
                layoutId = R.layout.list_item_mapline_mid_drive;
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
        // Only the position decides: 0 is the start row, the last index or beyond is the end row,
        // and everything between is a walking row. With three items that gives start, walking,
        // end; with one item the single row is the start row.
        return position == 0 ? TYPE_START
                : position >= items.size() - 1 ? TYPE_END : TYPE_WALKING;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemMapLineDriveModel> createViewHolder(View convertView, int viewType) {
        // Unknown types fall back to an end holder.
        MultiTypeViewHolderFactory<ListItemMapLineDriveModel> holder;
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
     * Start row: shows a com.baidu.navisdk string resource looked up through the kept row view,
     * whatever the model holds.
     */
    static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel> {
        View view;

        @InjectView(R.id.route_tv)
        TextView start_tv;

        public ViewHolderStart(View convertView) {
            view = convertView;
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineDriveModel mapLineDrive, int position, MultiTypeFactoryAdapter<?> adapter) {
            start_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_updating));
        }
    }

    /**
     * Holder for every middle position: shows the step instructions and sets img_location's
     * visibility from isCurrentSelect on each call.
     */
    static class ViewHolderWalking implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel> {
        @InjectView(R.id.route_tv)
        TextView walk_tv;
        @InjectView(R.id.img_location)
        ImageView img_location;

        public ViewHolderWalking(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineDriveModel mapLineDrive, int position, MultiTypeFactoryAdapter<?> adapter) {
            walk_tv.setText(mapLineDrive.step.getInstructions());
            if (mapLineDrive.isCurrentSelect) {
                ViewUtils.setGone(img_location, false);
            } else {
                ViewUtils.setGone(img_location, true);
            }
        }
    }

    /**
     * Writes only the instructions into bus_tv; bus_name is injected, but init leaves its text
     * unchanged.
     */
    static class ViewHolderBus implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel> {
        @InjectView(R.id.route_tv)
        TextView bus_tv;
        @InjectView(R.id.bus_tv)
        TextView bus_name;

        public ViewHolderBus(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineDriveModel rts, int position, MultiTypeFactoryAdapter<?> adapter) {
            bus_tv.setText(rts.step.getInstructions());
        }
    }

    /**
     * Subway row holder that binds only route_tv and writes the step instructions into it.
     */
    static class ViewHolderSubway implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel> {
        @InjectView(R.id.route_tv)
        TextView subway_tv;

        public ViewHolderSubway(View convertView) {
            ButterKnife.inject(this, convertView);
        }

        @Override
        public void init(ListItemMapLineDriveModel rts, int position, MultiTypeFactoryAdapter<?> adapter) {
            subway_tv.setText(rts.step.getInstructions());
        }
    }

    /**
     * End row: shows a com.baidu.navisdk string resource and ignores the model, as the start row
     * does.
     */
    static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineDriveModel> {
        View view;
        @InjectView(R.id.route_tv)
        TextView end_tv;

        public ViewHolderEnd(View convertView) {
            ButterKnife.inject(this, convertView);
            view = convertView;
        }

        @Override
        public void init(ListItemMapLineDriveModel mapLineDrive, int position, MultiTypeFactoryAdapter<?> adapter) {
            end_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update));
        }
    }

    /**
     * The first and last rows are disabled; with four items only positions 1 and 2 can be
     * selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0 && position < items.size() - 1;
    }
}
