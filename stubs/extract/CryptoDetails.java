package extract;

/** Stand-in for media3's TrackOutput.CryptoData. */
public class CryptoDetails {
}
