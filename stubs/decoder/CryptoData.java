package decoder;

import android.media.MediaCodec;

/** Stand-in for media3's CryptoInfo. */
public class CryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
