package motion;

/** Stand-in for Material's SideSheetBehavior.StateSettlingTracker. */
public class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * Only stores the state; Material also posts a settling step to the sheet's view.
     */
    public void schedule(int targetState) {
        this.targetState = targetState;
    }
}
