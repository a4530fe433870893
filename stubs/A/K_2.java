package A;

import L0.S_2;

import O0.m_2;

/**
 * Stand-in for media3's "audio attributes changed" event. The app's listener has no callback for
 * it, so telling a listener does nothing.
 */
public final class K_2 implements m_2.Event {

    @Override
    public void invoke(S_2 listener) {
    }
}
