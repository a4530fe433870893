/*
 * Sets AdManager.enabledFlag to true as soon as the Mobile Ads SDK reports that initialization is
 * finished; the per-adapter states in status are not inspected.
 */
package ads.manager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Marks the Mobile Ads SDK as ready once its initialization completes; the loaders and the splash
 * wait for AdManager.enabledFlag.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdManager.enabledFlag = true;
    }
}
