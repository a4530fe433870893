/*
 * setEnabled only stores the flag, while AndroidX also updates the callback's dispatcher.
 */
package androidx.activity;

/**
 * Stand-in for AndroidX's OnBackPressedCallback: a back handler that can be switched off.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
