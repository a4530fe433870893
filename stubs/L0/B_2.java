package L0;

/**
 * Stand-in for media3's MediaItem.LiveConfiguration, built from {@link A_2}.
 */
public final class B_2 {
    public final A_2 builder;

    public B_2(A_2 builder) {
        this.builder = builder;
    }
}
