package g1;

/**
 * Stand-in for media3's BandwidthMeter.
 */
public interface c_2 {
}
