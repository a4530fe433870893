package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for AppCompat's AppCompatButton.
 */
public class AppCompatButton extends Button {
    /**
     * Plain Button here; AppCompat's constructor also sets up background tinting and compat text
     * handling.
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
