package L0;

/**
 * Stand-in for media3's MediaItem.ClippingProperties, built from {@link v_2}.
 */
public final class x_2 {
    public final v_2 builder;

    public x_2(v_2 builder) {
        this.builder = builder;
    }
}
