package uk.co.senab.bitmapcache;

import android.widget.ImageView;

/**
 * Stand-in for the options of the bitmapcache library's networked image view (not served): the
 * placeholder shown until the picture has loaded, and a cache key.
 */
public class PicassoBitmapOptions {

    int placeholder;
    String key;

    public PicassoBitmapOptions(ImageView imageView) {
    }

    public PicassoBitmapOptions placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public PicassoBitmapOptions setKey(String key) {
        this.key = key;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public String getKey() {
        return key;
    }
}
