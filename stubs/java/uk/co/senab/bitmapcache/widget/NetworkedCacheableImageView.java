package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * Stand-in for the bitmapcache library's networked image view (not served): hands the loading
 * and caching of the picture at a URL on to Picasso.
 */
public class NetworkedCacheableImageView extends ImageView {

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * In this stub the listener is never called, unlike the library's view, which tells its
     * listener once the picture has loaded.
     */
    public void loadImage(String url, PicassoBitmapOptions options, OnImageLoadedListener listener) {
        if (url == null || url.isEmpty()) {
            setImageResource(options == null ? 0 : options.getPlaceholder());
            return;
        }
        RequestCreator request = Picasso.with(getContext()).load(url);
        if (options != null && options.getPlaceholder() != 0) {
            request.placeholder(options.getPlaceholder());
        }
        if (options != null && options.getKey() != null) {
            request.stableKey(options.getKey());
        }
        request.into(this);
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(NetworkedCacheableImageView view);
    }
}
