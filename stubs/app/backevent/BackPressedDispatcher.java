package app.backevent;

import android.window.OnBackInvokedDispatcher;

/** Stand-in for AndroidX's OnBackPressedDispatcher (its platform-dispatcher part). */
public class BackPressedDispatcher {
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;

    public void refreshInvokerRegistration(boolean shouldBeRegistered) {
    }
}
