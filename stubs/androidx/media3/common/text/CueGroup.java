package androidx.media3.common.text;

import x4.T_2;

/**
 * Stand-in for media3's CueGroup: the subtitle cues on screen; EMPTY_TIME_ZERO is the empty group.
 */
public final class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup(T_2.X);

    public final T_2 cues;

    public CueGroup(T_2 cues) {
        this.cues = cues;
    }
}
