/*
 * Adds line-height support to a text view: after a text appearance is applied, a pixel size read
 * from that appearance's attributes sets the line height, if a theme attribute allows it.
 */
package ui.text;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import m.d0_2;

public final class TextAppearanceTextView extends d0_2 {
    public static int resolveDimensionPixelSize(
            final Context context,
            final TypedArray typedArray,
            final int... resId
    ) {
        // Tries each index in order until one yields a size of 0 or more; with no indices, or none
        // set, -1 is returned.
        int i = 0;
        int dimensionPixelSize = -1;
        while (i < resId.length && dimensionPixelSize < 0)
        {
            final int index = resId[i];
            final TypedValue typedValue = new TypedValue();
            final boolean value = typedArray.getValue(index, typedValue);

            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference, so the size is looked up
            // through the theme instead of read directly.
            if (value && typedValue.type == 2)
            {
                final int resourceId = typedValue.data;
                final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { resourceId });
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
            else
            {
                dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
            }
            ++i;
        }
        return dimensionPixelSize;
    }

    public TextAppearanceTextView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    public void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        // The boolean attribute defaults to true, so line height is applied unless the theme sets
        // it false.
        if (MaterialAttributes.resolveBoolean(context, 2130969846, true))
        {
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(n, com.google.android.material.R.styleable.MaterialTextAppearance);
            int dimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();

            // A negative result means neither index held a size, so the current line height stays.
            if (dimensionPixelSize >= 0)
            {
                setLineHeight(dimensionPixelSize);
            }
        }
    }
}
