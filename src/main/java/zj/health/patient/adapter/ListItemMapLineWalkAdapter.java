/*
 * Shows a list of route steps as rows of different kinds: the first row gets a fixed start text,
 * the last row a fixed end text, and each row in between shows the step's instruction text, with a
 * location marker only on the selected step. getItemViewType picks a kind for each position,
 * getChildLayoutId maps that kind to a layout and createViewHolder to the holder whose init fills
 * the row. The three methods share one numbering from 0 to 4, so changing a kind means changing
 * all of them together.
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

import zj.health.patient.model.ListItemMapLineWalkModel;

public class ListItemMapLineWalkAdapter extends
        MultiTypeFactoryAdapter<ListItemMapLineWalkModel> {

    public ListItemMapLineWalkAdapter(Context context,
            List<ListItemMapLineWalkModel> datas) {
        super(context, datas);
    }

    /**
     * Must cover every value getItemViewType can return; those values are 0, 1 and 4, all below 5.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Kinds 2 and 3 share the bus layout, and every value not matched, including 4, falls through
     * to the end layout.
     */
    @Override
    protected int getChildLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.list_item_mapline_top_start;
            case 1:
                return R.layout.list_item_mapline_mid_walk;
            case 2:
                return R.layout.list_item_mapline_mid_bus;
            case 3:
                return R.layout.list_item_mapline_mid_bus;
            default:
                return R.layout.list_item_mapline_bottom_end;
        }
    }

    /**
     * Position 0 is checked first, so a one-item list gives only the start row. With 5 items:
     * position 0 gives 0, positions 1 to 3 give 1 and position 4 gives 4.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0
                : (position >= (items.size() - 1) ? 4 : 1);
    }

    /**
     * Uses the same bounds as getItemViewType, so only the middle rows accept clicks; with 5
     * items, positions 1 to 3 are enabled and 0 and 4 are not.
     */
    @Override
    public boolean isEnabled(int position) {
        return position == 0 ? false : (position >= (items.size() - 1) ? false
                : true);
    }

    /**
     * Same numbering as getChildLayoutId, so each holder gets the layout that contains the ids it
     * injects.
     */
    @Override
    protected MultiTypeViewHolderFactory<ListItemMapLineWalkModel> createViewHolder(
            View itemView, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolderStart(itemView);
            case 1:
                return new ViewHolderWalking(itemView);
            case 2:
                return new ViewHolderBus(itemView);
            case 3:
                return new ViewHolderSubway(itemView);
            default:
                return new ViewHolderEnd(itemView);
        }
    }

    static class ViewHolderStart implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel> {


        /**
         * Kept so init can reach Resources for the fixed text; it is set before injection, but
         * init only reads it later, so the order does not matter.
         */
        View view;

        public ViewHolderStart(View itemView) {
            view = itemView;
            ButterKnife.inject(this,itemView);
        }

        @InjectView(R.id.route_tv)
        TextView start_tv;

        /**
         * Ignores the model and position; the row always shows the same string resource.
         */
        public void init(ListItemMapLineWalkModel e, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            start_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_updating));

        }

    }

    static class ViewHolderEnd implements MultiTypeViewHolderFactory<ListItemMapLineWalkModel> {


        View view;

        public ViewHolderEnd(View itemView) {
            ButterKnife.inject(this,itemView);
            view = itemView;
        }

        @InjectView(R.id.route_tv)
        TextView end_tv;

        /**
         * Like the start row, this fills end_tv from a fixed string resource and uses nothing from
         * the model.
         */
        public void init(ListItemMapLineWalkModel e, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            end_tv.setText(view.getResources().getString(com.baidu.navisdk.R.string.nsdk_string_dl_state_waiting_update));

        }

    }

    static class ViewHolderWalking implements
            MultiTypeViewHolderFactory<ListItemMapLineWalkModel> {

        @InjectView(R.id.img_location)
        ImageView img_location;

        @InjectView(R.id.route_tv)
        TextView walk_tv;

        public ViewHolderWalking(View itemView) {
            ButterKnife.inject(this,itemView);
        }

        /**
         * Needs a model whose step is not null, since the instruction text is read from it.
         */
        public void init(ListItemMapLineWalkModel v, int position,
                MultiTypeFactoryAdapter<?> adapter) {

            walk_tv.setText(v.step.getInstructions());
            // Both branches call setGone, so a reused row never keeps the marker state of the step
            // it showed before.
            if(v.isCurrentSelect){
                ViewUtils.setGone(img_location,false);
            }else{
                ViewUtils.setGone(img_location,true);
            }

        }

    }
    static class ViewHolderBus implements
            MultiTypeViewHolderFactory<ListItemMapLineWalkModel> {

        @InjectView(R.id.route_tv)
        TextView bus_tv;

        @InjectView(R.id.bus_tv)
        TextView bus_name;

        public ViewHolderBus(View itemView) {
            ButterKnife.inject(this,itemView);
        }

        /**
         * Only bus_tv is filled here; bus_name keeps whatever text its layout gives it.
         */
        public void init(ListItemMapLineWalkModel v, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            bus_tv.setText(v.step.getInstructions());

        }

    }
    static class ViewHolderSubway implements
            MultiTypeViewHolderFactory<ListItemMapLineWalkModel> {

        @InjectView(R.id.route_tv)
        TextView subway_tv;

        public ViewHolderSubway(View itemView) {
            ButterKnife.inject(this,itemView);
        }

        public void init(ListItemMapLineWalkModel v, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            subway_tv.setText(v.step.getInstructions());

        }

    }

}
