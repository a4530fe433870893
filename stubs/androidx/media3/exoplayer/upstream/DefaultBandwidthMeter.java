package androidx.media3.exoplayer.upstream;

/**
 * Stand-in for media3's DefaultBandwidthMeter: eventDispatcher holds its listeners.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter {
    /**
     * Measures no bandwidth, unlike media3's meter.
     */
    public final EventListener.EventDispatcher eventDispatcher = new EventListener.EventDispatcher();
}
