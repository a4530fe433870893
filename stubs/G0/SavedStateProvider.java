/*
 * Only keeps its arguments and provides no saved state.
 */
package G0;

import android.app.Activity;

/**
 * Stand-in for AppCompat's saved-state provider that an AppCompatActivity registers when it is
 * built.
 */
public class SavedStateProvider {
    public final Activity activity;
    public final int kind;

    public SavedStateProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
