/*
 * Loads resource pictures at reduced memory cost and frees their bitmaps when done.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes the picture with two bytes a pixel.
     */
    public static BitmapDrawable loadLowDrawable(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 keeps no alpha, so transparent areas are lost; it halves the memory used
        // compared with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void recycle(BitmapDrawable drawable) {
        // The null and recycled checks make a second call, or a drawable without a bitmap,
        // harmless; the drawable must not be drawn afterwards.
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}
