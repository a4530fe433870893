package S0;

import java.util.function.BooleanSupplier;

/**
 * Stand-in for a media3 condition the internal player is waited on for; kind 0: it has been
 * released.
 */
public final class H_2 implements BooleanSupplier {
    public final int kind;
    public final N_2 player;

    public H_2(int kind, N_2 player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public boolean getAsBoolean() {
        return player.s0;
    }
}
