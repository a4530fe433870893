package graphics;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AndroidX's DrawableCompat.setTint.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
