package app.backevent;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for AndroidX's ComponentActivity.NonConfigurationInstances. */
public final class RetainedInstances {
    public ViewModelStore viewModelStore;
}
