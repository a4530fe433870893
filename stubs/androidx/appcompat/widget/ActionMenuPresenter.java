/*
 * l always returns false.
 */
package androidx.appcompat.widget;

/** Stand-in for AppCompat's ActionMenuPresenter (it has no overflow menu). */
public class ActionMenuPresenter {
    /** showOverflowMenu */
    public boolean l() {
        return false;
    }
}
