package L0;

/**
 * Stand-in for media3's clipping-configuration builder (MediaItem.ClippingConfiguration.Builder).
 * The media is never clipped here, so it holds nothing.
 */
public final class v_2 {
}
