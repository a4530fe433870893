package app.backevent;

import android.window.OnBackInvokedDispatcher;

/** Stand-in for AndroidX's ComponentActivity.Api33Impl. */
public final class BackInvokedDispatcherHelper {
    public static OnBackInvokedDispatcher getDispatcher(HostActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
