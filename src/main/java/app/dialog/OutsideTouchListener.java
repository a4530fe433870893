/*
 * Lets a dialog treat touches outside its content as outside touches. A touch inside the content
 * bounds, shifted by the rect given at construction, is left to the view. A touch outside is
 * copied, rewritten and passed to Dialog.onTouchEvent.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that forwards touches outside the dialog content to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * left and top are added to the content view's position to place its bounds in the touched
     * view's coordinates; the slop is read once, here.
     */
    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        View content = v.findViewById(android.R.id.content);
        int contentLeft = content.getLeft() + left;
        int contentRight = contentLeft + content.getWidth();
        int contentTop = top + content.getTop();
        int contentBottom = contentTop + content.getHeight();
        // With left 0, top 100 and content at (16, 0) sized 300 by 400, the range is 16..316 by
        // 100..500, so a touch at (10, 200) falls outside.
        RectF rangeRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        if (rangeRect.contains(e.getX(), e.getY())) {
            return false;
        } else {
            MotionEvent obtained = MotionEvent.obtain(e);
            // ACTION_UP becomes ACTION_OUTSIDE
            if (e.getAction() == 1) {
                obtained.setAction(4);
            }
            // Older versions expect an ACTION_DOWN placed outside the window
            if (Build.VERSION.SDK_INT < 28) {
                // On these versions this replaces the ACTION_OUTSIDE rewrite above, so every
                // outside event is sent as ACTION_DOWN.
                obtained.setAction(0);
                int slop = touchSlop;
                // With a slop of 32 the event moves to (-33, -33), one pixel past the slop beyond
                // the top-left corner.
                obtained.setLocation(-slop - 1, -slop - 1);
            }
            v.performClick();
            // The dialog's result becomes this listener's return value, so a consumed outside
            // touch stops further dispatch to the view.
            return dialog.onTouchEvent(obtained);
        }
    }
}
