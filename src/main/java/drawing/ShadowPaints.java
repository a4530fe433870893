/*
 * Holds reusable drawing state for a shadow: a path, a fill paint set to transparent, a shadow
 * paint, two fill-style paints, and three shades of black with alpha 68, 20 and 0. Static stop
 * arrays for three- and four-color gradients are shared by every instance. Nothing here draws.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.path.ColorHelper;

public final class ShadowPaints {
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public final Paint spotPaint;
    public final Path path;
    public int outerColor;
    public int middleColor;
    public int innerColor;
    public static final float[] positions3 = {0.0f, 0.5f, 1.0f};
    /**
     * The colour arrays start all zero and are shared by every instance; each pairs with its
     * positions array of the same length.
     */
    public static final int[] colors3 = new int[3];
    public static final float[] positions4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];

    public ShadowPaints() {
        path = new Path();
        fillPaint = new Paint();
        shadowPaint = new Paint();
        outerColor = ColorHelper.withAlpha(Color.BLACK, 68);
        middleColor = ColorHelper.withAlpha(Color.BLACK, 20);
        innerColor = ColorHelper.withAlpha(Color.BLACK, 0);
        shadowPaint.setColor(outerColor);
        fillPaint.setColor(Color.TRANSPARENT);

        // Flag 4 is Paint.FILTER_BITMAP_FLAG.
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint's flag and FILL style as they are at this point; after that the two
        // paints change independently.
        spotPaint = new Paint(blurPaint);
    }
}
