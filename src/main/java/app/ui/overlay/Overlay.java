/*
 * Declares an overlay contract: show, dismiss, a readiness check and its OverlayView.
 */
package app.ui.overlay;

import widget.OverlayView;

public interface Overlay {
    void show();
    void dismiss();
    boolean isReady();
    OverlayView getView();
}
