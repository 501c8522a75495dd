/*
 * Shows a list of articles with a different row at the top. The first position gets the layout
 * with a big photo and title, bound by ViewTitle, and every later position gets the layout with
 * title, content and small photo, bound by ViewHolder. getItemViewType, getChildLayoutId and
 * createViewHolder must agree on the two kinds, 1 for the header and 0 for ordinary rows. Images
 * are loaded by URL into cacheable image views with placeholders.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.cq.sanxia.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemActicleModel;

public class ListItemMutilActicleAdapter extends
        MultiTypeFactoryAdapter<ListItemActicleModel> {

    /**
     * Passed to setKey for the header image only; ordinary rows load their photos without a key.
     */
    private static final String IMG_KEY = "ListItemMutilActicleAdapter";

    public ListItemMutilActicleAdapter(Context context,
            List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.list_item_article_1;
            default:
                return R.layout.list_item_article;
        }
    }

    /**
     * With 3 items the kinds are 1, 0, 0, so the header layout and ViewTitle are used only at
     * position 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    /**
     * Kind 0 gets the ordinary holder and every other value, in practice 1, gets the header
     * holder, matching the default branch of getChildLayoutId.
     */
    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(
            View itemView, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder(itemView);
            default:
                return new ViewTitle(itemView);
        }
    }

    static class ViewHolder implements
            MultiTypeViewHolderFactory<ListItemActicleModel> {

        @InjectView(R.id.list_item_article_content)
        TextView content;

        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;

        @InjectView(R.id.list_item_article_title)
        TextView title;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Puts htmlContent into the text view as it is, then starts loading smallPhoto, with a
         * placeholder drawable shown until the image is set.
         */
        public void init(ListItemActicleModel d, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            content.setText(d.htmlContent);
            title.setText(d.title);
            image.loadImage(d.smallPhoto,
                    new PicassoBitmapOptions(image)
                            .placeholder(com.baidu.navisdk.R.drawable.nsdk_drawable_common_bg_card_projection_night),
                    null);
        }
    }

    static class ViewTitle implements
            MultiTypeViewHolderFactory<ListItemActicleModel> {

        @InjectView(R.id.list_item_article_image_1)
        NetworkedCacheableImageView image;

        @InjectView(R.id.list_item_article_title_1)
        TextView title;

        public ViewTitle(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * Uses big_photo rather than smallPhoto, and a different placeholder from the ordinary
         * rows.
         */
        public void init(ListItemActicleModel d, int position,
                MultiTypeFactoryAdapter<?> adapter) {
            title.setText(d.title);
            image.loadImage(
                    d.big_photo,
                    new PicassoBitmapOptions(image)
                            .placeholder(
                                    com.baidu.navisdk.R.drawable.nsdk_drawable_common_bg_card_projection_night_press).setKey(
                            IMG_KEY), null);

        }
    }
}
