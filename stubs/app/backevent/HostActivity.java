package app.backevent;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

/** Stand-in for AndroidX's ComponentActivity. */
public abstract class HostActivity extends Activity {
    public final ContextHelper contextHelper = new ContextHelper();
    public ViewDrawExecutor drawExecutor;
    public ViewModelStore viewModelStore;
    public Lifecycle lifecycleRegistry;
    public BackPressedDispatcher backDispatcher;
    public G.i fullyDrawnReporter;

    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Stand-in for AndroidX's ContextAwareHelper. */
    public static final class ContextHelper {
        public Context context;
    }
}
