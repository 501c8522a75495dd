/*
 * Attaches a long-press handler that shows a short toast next to the view. The label comes from
 * the content description, a string resource or given text. The position is worked out at press
 * time from where the view sits on screen.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

    private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

    public static void setup(final View view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The content description is read when the press happens, so later changes to it
                // are shown.
                return showCheatSheet(view, view.getContentDescription());
            }
        });
    }

    public static void setup(final View view, final int textResId) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return showCheatSheet(view, view.getContext().getString(textResId));
            }
        });
    }

    public static void setup(final View view, final CharSequence text) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return showCheatSheet(view, text);
            }
        });
    }

    public static void remove(View view) {
        view.setOnLongClickListener(null);
    }

    private static boolean showCheatSheet(View view, CharSequence text) {
        // Returning false for null or empty text leaves the long press unconsumed.
        if (android.text.TextUtils.isEmpty(text)) {
            return false;
        }

        int[] screenPos = new int[2];
        Rect displayFrame = new Rect();
        view.getLocationOnScreen(screenPos);
        view.getWindowVisibleDisplayFrame(displayFrame);

        final Context context = view.getContext();
        final int width = view.getWidth();
        final int height = view.getHeight();
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The x offset centres the toast on the view: a view at x 100 with width 200 on a
        // 1080-pixel screen gives 200 - 540 = -340.
        int referenceX = screenPos[0] + width / 2;
        final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context.getResources().getDisplayMetrics().density);

        Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // The toast height is guessed as 48 dp, which is 96 pixels at density 2. A view whose top
        // is nearer the screen top than that gets the toast below it; otherwise the toast goes
        // above it, measured up from the bottom of the visible frame.
        boolean showBelow = screenPos[1] < estimatedToastHeight;
        if (showBelow) {
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, referenceX - screenWidth / 2, screenPos[1] - displayFrame.top + height);
        } else {
            cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, referenceX - screenWidth / 2, displayFrame.bottom - screenPos[1]);
        }
        cheatSheet.show();
        return true;
    }
}
