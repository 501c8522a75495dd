/*
 * Shows a list of text actions in a focusable popup dropped below an anchor view. The constructor
 * inflates the given layout as the popup's content. setListresId then finds the ListView in it and
 * binds it to the adapter over the actions list, so no rows appear before that call.
 * setItemLayoutId and setItemContentId must be set before rows are drawn, because the adapter
 * inflates and fills each row from them. addActions appends entries and refreshes the list; a tap
 * closes the popup and then reports the entry to the listener.
 */
package com.pelvofen.widget.titlepup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of actions dropped from an anchor view. The popup's layout holds a ListView (set
 * by setListresId) whose rows are setItemLayoutId layouts showing the action in setItemContentId.
 */
public class TitlePopup extends PopupWindow {

    private final Context context;
    private final View content;
    private final List<ActionItem> actions = new ArrayList<ActionItem>();
    private OnItemOnClickListener listener;
    private int direction;
    private int itemLayoutId;
    private int itemContentId;
    private ListView list;

    public TitlePopup(Context context, int layoutRes) {
        super(context);
        this.context = context;
        content = LayoutInflater.from(context).inflate(layoutRes, null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set because older platform versions need one for outside
        // touches and Back to dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Where the popup opens beside its anchor: 4 below it, any other value below its start.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setListresId(int listResId) {
        list = (ListView) content.findViewById(listResId);
        // The adapter is a field initialised before the constructor body runs, so it already
        // exists here whether or not addActions has been called.
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so a listener that opens another screen or popup
                // finds this one closed; with no listener the tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(actions.get(position), position);
                }
            }
        });
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setItemContentId(int itemContentId) {
        this.itemContentId = itemContentId;
    }

    public void addActions(String[] texts) {
        for (String text : texts) {
            actions.add(new ActionItem(text));
        }
        // Entries are only appended; calling twice with the same texts shows them twice.
        adapter.notifyDataSetChanged();
    }

    public void show(View anchor, View parent) {
        // Direction 4 shifts the popup right by half the anchor's width: for a 120-pixel anchor
        // xoff is 60, putting the popup's left edge under the anchor's middle. Any other direction
        // leaves it under the anchor's left edge.
        int xoff = direction == 4 ? anchor.getWidth() / 2 : 0;
        showAsDropDown(anchor, xoff, 0);
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return actions.size();
        }

        @Override
        public ActionItem getItem(int position) {
            return actions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A row is inflated only when the list has none to recycle; a recycled row keeps
                // its layout and only gets new text.
                convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
            }
            ((TextView) convertView.findViewById(itemContentId)).setText(actions.get(position).getText());
            return convertView;
        }
    };

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
