package m;

/** Stand-in for AppCompat's ActionMenuPresenter (it has no overflow menu). */
public class l_2 {
    /** showOverflowMenu */
    public boolean l() {
        return false;
    }
}
