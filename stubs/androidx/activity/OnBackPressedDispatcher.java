/*
 * Nothing in this stub ever updates callbacksEnabled.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's OnBackPressedDispatcher: back goes to the last added enabled callback,
 * or to the fallback (the activity's own back, which finishes it) when there is none. Its
 * platform part (the OnBackInvokedDispatcher it is given from API 33) registers nothing.
 */
public class OnBackPressedDispatcher {
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;

    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Callbacks are never removed, unlike AndroidX, where each one can be cancelled or is tied to
     * its owner's lifecycle.
     */
    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }

    public void refreshInvokerRegistration(boolean shouldBeRegistered) {
    }
}
