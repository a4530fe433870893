package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;

/**
 * Stand-in for media3's AudioFocusManager. There is no other audio here, so focus is granted
 * whenever playback wants it: d answers 1 (play) or -1 (do not play). c is what it reports to;
 * focusState is 1 while focus is held.
 */
public final class AudioFocusManager {
    public Object c;
    public AudioAttributes audioAttributes;
    public int focusState;

    public void b(AudioAttributes attributes) {
        audioAttributes = attributes;
    }

    public int d(int playbackState, boolean playWhenReady) {
        if (playbackState == 1 || !playWhenReady) {
            a();
            return playWhenReady ? 1 : -1;
        }
        // Focus is granted without asking the system, so 0 (wait) never comes back; media3
        // requests it from AudioManager.
        c(1);
        return 1;
    }

    public void a() {
        c(0);
    }

    public void c(int state) {
        focusState = state;
    }
}
