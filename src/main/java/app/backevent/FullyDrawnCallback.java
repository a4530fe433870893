package app.backevent;

import F5.a_2;
import G0.z_2;

public final class FullyDrawnCallback implements a_2 {
    public final HostActivity activity;

    public FullyDrawnCallback(z_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object c() {
        // Reports the activity fully drawn; there is no result, so null is returned.
        activity.reportFullyDrawn();
        return null;
    }
}
