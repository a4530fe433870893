/*
 * Declares five fixed int arrays of attribute resource ids, mixing numeric literals with the app's
 * R.attr constants. Code that reads values by position from a styled-attribute lookup over one of
 * these arrays relies on the order, so reordering or inserting entries shifts those positions.
 * inputAttrIds repeats the first id of colorAttrIds.
 */
package app.ui.attrs;

import com.belbenor.R;

public abstract class AttrIds {

    public static final int[] colorAttrIds = {
            16843173,
            16843551,
            16844359,
            R.attr.onPress,
            R.attr.rippleColor
    };

    public static final int[] dimenAttrIds = {
            R.attr.layout_constraintDimensionRatio,
            R.attr.layout_constraintHeight_max,
            R.attr.layout_constraintHeight_min,
            R.attr.layout_constraintHeight_percent,
            R.attr.layout_constraintWidth_max,
            R.attr.layout_constraintWidth_min,
            R.attr.layout_constraintWidth_percent
    };

    public static final int[] textAttrIds = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            R.attr.isRadius,
            R.attr.maxTextSize,
            R.attr.minTextSize,
            R.attr.precision,
            2130969969

    };

    public static final int[] sizeAttrIds = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] inputAttrIds = {
            16843173,
            16844052
    };
}
