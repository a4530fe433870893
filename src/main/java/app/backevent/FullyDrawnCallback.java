/*
 * Exposes the activity's reportFullyDrawn call as a no-argument Function0; invoke reports and
 * returns null, since no result is produced.
 */
package app.backevent;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

public final class FullyDrawnCallback implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
