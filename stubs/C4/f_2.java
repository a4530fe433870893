/*
 * kind is stored, but invoke ignores it.
 */
package C4;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Stand-in for a media3 listener event of the given kind (27: the player did not release in
 * time). The app's listener has no callback for it, so telling a listener does nothing.
 */
public final class f_2 implements ListenerSet.Event {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
    }
}
