/*
 * Mute button handler for the fake call screen. While isVideoEnabled is set, each click flips
 * isMicMuted and swaps muteButton's image to match; with isVideoEnabled false a click has no
 * effect at all.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.R;

public final class MicToggleListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public MicToggleListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.isVideoEnabled) {
            // isMicMuted only switches the muteButton icon here; this listener changes nothing
            // else.
            if (this.activity.isMicMuted) {
                this.activity.isMicMuted = false;
                this.activity.muteButton.setImageResource(R.drawable.com_facebook_auth_dialog_instructions_image);
                // Returning here stops the lines below from setting the flag straight back to
                // true.
                return;
            }
            this.activity.isMicMuted = true;
            this.activity.muteButton.setImageResource(R.drawable.com_facebook_auth_dialog_cancel_background);
        }
    }
}
