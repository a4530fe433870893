package N0;

import x4.T_2;

/**
 * Stand-in for media3's CueGroup: the subtitle cues on screen; b is the empty group.
 */
public final class c_2 {
    public static final c_2 b = new c_2(T_2.X);

    public final T_2 cues;

    public c_2(T_2 cues) {
        this.cues = cues;
    }
}
