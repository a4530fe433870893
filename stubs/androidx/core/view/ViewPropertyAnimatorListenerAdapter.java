package androidx.core.view;

/** Stand-in for AndroidX's ViewPropertyAnimatorListenerAdapter. */
public abstract class ViewPropertyAnimatorListenerAdapter {
    /** onAnimationEnd */
    public void c() {
    }
}
