// Stand-in for the Baidu Map SDK's BitmapDescriptor (the SDK is not on Maven Central): the picture
// of a marker, an info window or the my-location icon. A resource picture is decoded when the map
// first draws it, with the map view's resources.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    BitmapDescriptor(Bitmap bitmap) {
        this.resId = 0;
        this.bitmap = bitmap;
    }

    /**
     * The picture, or null when it can't be had (a recycled view picture, a missing resource).
     */
    Bitmap getBitmap(Context context) {
        if ((bitmap == null || bitmap.isRecycled()) && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }

    /**
     * Frees the picture. A resource picture is decoded again if a marker still draws it.
     */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
