/*
 * Ignores kind and returns player.s0 for every kind.
 */
package S0;

import androidx.media3.exoplayer.ExoPlayerImplInternal;

import java.util.function.BooleanSupplier;

/**
 * Stand-in for a media3 condition the internal player is waited on for; kind 0: it has been
 * released.
 */
public final class H_2 implements BooleanSupplier {
    public final int kind;
    public final ExoPlayerImplInternal player;

    public H_2(int kind, ExoPlayerImplInternal player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public boolean getAsBoolean() {
        return player.s0;
    }
}
