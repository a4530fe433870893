package drag;

/** Stand-in for AndroidX's ViewDragHelper (nothing is ever settling). */
public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
