package widget;

/** Stand-in for the view an overlay shows. */
public class OverlayView {
}
