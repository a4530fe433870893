/*
 * Has no fields, so every instance behaves the same.
 */
package A;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Stand-in for media3's "audio attributes changed" event. The app's listener has no callback for
 * it, so telling a listener does nothing.
 */
public final class K_2 implements ListenerSet.Event {

    @Override
    public void invoke(Player.Listener listener) {
    }
}
