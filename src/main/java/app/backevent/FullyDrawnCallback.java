package app.backevent;

import F5.a_2;
import androidx.activity.ComponentActivity;

public final class FullyDrawnCallback implements a_2 {
    public final ComponentActivity activity;

    public FullyDrawnCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object c() {
        // Reports the activity fully drawn; there is no result, so null is returned.
        activity.reportFullyDrawn();
        return null;
    }
}
