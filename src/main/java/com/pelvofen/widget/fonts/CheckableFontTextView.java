package com.pelvofen.widget.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows a check glyph. Its look follows the view's drawable states through the
 * selectors of its layout (background and text colour), so the code marks an option by the state
 * it sets on it.
 */
public class CheckableFontTextView extends TextView {

    public CheckableFontTextView(Context context) {
        super(context);
    }

    public CheckableFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
