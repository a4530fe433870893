/*
 * Holds the call screen's camera choices and builds a lens selector lazily, the first time a
 * preview is bound.
 */
package camera;

import android.content.Context;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashSet;

import lens.LensFacingOption;
import selector.CameraSelectorConfig;

/**
 * The call screen's camera preview: which lens to show and in which view. The selector comes from
 * cameraSelectorConfig when one is set, otherwise from isFrontCamera. There is no camera on this
 * host, so binding keeps that state and shows nothing.
 */
public class CameraPreviewState {
    public boolean isFrontCamera;
    public boolean flashEnabled;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public CameraSelectorConfig cameraSelectorConfig;
    public View previewView;

    public void bindPreview(PreviewView view) {
        // An existing selector is kept. Changing isFrontCamera after the first bind has no effect
        // until cameraSelectorConfig is set back to null.
        if (cameraSelectorConfig == null) {
            // LinkedHashSet keeps the lens options in the order they were added.
            LinkedHashSet options = new LinkedHashSet();
            // Front maps to 0 and back to 1. For example, isFrontCamera true gives
            // LensFacingOption(0).
            options.add(new LensFacingOption(isFrontCamera ? 0 : 1));
            cameraSelectorConfig = new CameraSelectorConfig();
            cameraSelectorConfig.lensFacingOptions = options;
        }
        previewView = view;
    }
}
