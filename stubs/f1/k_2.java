package f1;

import android.media.Spatializer;

/**
 * Stand-in for media3's spatializer listener. No spatializer is used here, so it is told nothing.
 */
public final class k_2 implements Spatializer.OnSpatializerStateChangedListener {

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
