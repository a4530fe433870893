package L0;

/**
 * Stand-in for media3's MediaItem: an id and its parts; {@link #localConfiguration} says where the
 * media is.
 */
public final class F_2 {
    public final String mediaId;
    public final x_2 clippingConfiguration;
    public final C_2 localConfiguration;
    public final B_2 liveConfiguration;
    public final I_2 mediaMetadata;
    public final D_2 requestMetadata;

    public F_2(String mediaId, x_2 clippingConfiguration, C_2 localConfiguration, B_2 liveConfiguration,
               I_2 mediaMetadata, D_2 requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
