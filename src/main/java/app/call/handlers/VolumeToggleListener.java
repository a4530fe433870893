/*
 * Mute toggle for FakeCallActivity's player that acts only while isVideoEnabled is true. Each
 * click flips isVolumeMuted, calls the player's d0 with either 0.0f or savedVolume, and swaps
 * volumeButton's image to match.
 */
package app.call.handlers;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayerImpl;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.R;

public final class VolumeToggleListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public VolumeToggleListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Before video is enabled, clicks are ignored and no value is saved.
        if (this.activity.isVideoEnabled) {
            if (this.activity.isVolumeMuted) {
                this.activity.isVolumeMuted = false;
                this.activity.exoPlayer.d0(this.activity.savedVolume);
                this.activity.volumeButton.setImageResource(R.drawable.log_in_button);
                return;
            }
            // U0 is saved into savedVolume before d0(0.0f). The other branch passes savedVolume back
            // to d0, so the earlier value returns.
            ExoPlayerImpl player = this.activity.exoPlayer;
            player.k0();
            this.activity.savedVolume = player.U0;
            this.activity.isVolumeMuted = true;
            this.activity.exoPlayer.d0(0.0f);
            this.activity.volumeButton.setImageResource(R.drawable.profile_gradient);
        }
    }
}
