/*
 * Switches the activity's camera between two lens options on each click. It flips the
 * isFrontCamera flag on the shared preview state and builds a new selector config that holds
 * exactly one lens option. It then stores that config on the state and rebinds the preview.
 */
package app.call.handlers;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

import java.util.LinkedHashSet;

public final class CameraFlipClickListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public CameraFlipClickListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        // Switch to the other lens and rebind the preview
        camera.CameraPreviewState cameraState = this.activity.viewHelper;
        LinkedHashSet linkedHashSet;
        selector.CameraSelectorConfig selectorConfig;
        // The current flag decides the branch. When it is true, the flag is cleared and option 1
        // is chosen. When it is false, the flag is set and option 0 is chosen.
        if (cameraState.isFrontCamera) {
            cameraState.isFrontCamera = false;
            linkedHashSet = new LinkedHashSet();
            linkedHashSet.add(new lens.LensFacingOption(1));
            selectorConfig = new selector.CameraSelectorConfig();
        } else {
            cameraState.isFrontCamera = true;
            linkedHashSet = new LinkedHashSet();
            linkedHashSet.add(new lens.LensFacingOption(0));
            selectorConfig = new selector.CameraSelectorConfig();
        }
        // A fresh set is made on each click, so options from earlier clicks do not build up.
        selectorConfig.lensFacingOptions = linkedHashSet;
        cameraState.cameraSelectorConfig = selectorConfig;
        // previewView is cast to PreviewView here, so the cast fails at run time if the state
        // holds any other view type.
        cameraState.bindPreview((PreviewView) cameraState.previewView);
    }
}
