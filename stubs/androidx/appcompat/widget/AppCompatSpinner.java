package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for AppCompat's AppCompatSpinner. */
public class AppCompatSpinner extends Spinner {
    public AppCompatSpinner(Context context, AttributeSet attrs) {
        // A plain Spinner here; AppCompat's constructor also sets up background tinting and a
        // themed popup.
        super(context, attrs);
    }
}
