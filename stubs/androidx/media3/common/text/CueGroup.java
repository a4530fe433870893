package androidx.media3.common.text;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for media3's CueGroup: the subtitle cues on screen; EMPTY_TIME_ZERO is the empty group.
 */
public final class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup(ImmutableList.of());

    public final ImmutableList cues;

    /**
     * No presentation time here; media3's CueGroup also takes one.
     */
    public CueGroup(ImmutableList cues) {
        this.cues = cues;
    }
}
