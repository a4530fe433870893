package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** Stand-in for AppCompat's AppCompatCheckBox. */
public class AppCompatCheckBox extends CheckBox {
    public AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // A plain CheckBox here; AppCompat's constructor also loads button and background tints
        // from the attributes.
        super(context, attrs, defStyleAttr);
    }
}
