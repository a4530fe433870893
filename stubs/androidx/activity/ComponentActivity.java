/*
 * Extends plain Activity and wires up none of its fields.
 */
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import app.backevent.ViewDrawExecutor;

/** Stand-in for AndroidX's ComponentActivity. */
public abstract class ComponentActivity extends Activity {
    public final ContextAwareHelper contextHelper = new ContextAwareHelper();
    public ViewDrawExecutor drawExecutor;
    public ViewModelStore viewModelStore;
    public Lifecycle lifecycleRegistry;
    public OnBackPressedDispatcher backDispatcher;
    public G.i fullyDrawnReporter;

    /**
     * Creates a store on first call with no attach check, unlike AndroidX, which throws if no
     * Application is attached yet.
     */
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    /** Stand-in for AndroidX's ComponentActivity.NonConfigurationInstances. */
    public static final class NonConfigurationInstances {
        public ViewModelStore viewModelStore;
    }

    /** Stand-in for AndroidX's ComponentActivity.Api33Impl. */
    public static final class Api33Impl {
        public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }
}
