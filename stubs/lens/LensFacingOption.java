package lens;

/**
 * Stand-in for CameraX's lens-facing camera filter: 0 keeps front cameras, 1 back cameras.
 */
public class LensFacingOption {
    public final int lensFacing;

    public LensFacingOption(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
