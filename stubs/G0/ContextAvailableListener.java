/*
 * Only stores its arguments and has no callback method.
 */
package G0;

import android.app.Activity;

/**
 * Stand-in for AppCompat's context-available listener that an AppCompatActivity adds when it is
 * built.
 */
public class ContextAvailableListener {
    public final Activity activity;
    public final int kind;

    public ContextAvailableListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
