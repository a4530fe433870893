/*
 * Extends plain Activity, while AndroidX's AppCompatActivity builds on FragmentActivity and
 * ComponentActivity.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.savedstate.SavedStateRegistryController;

import callbacks.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;

import result.ResultCallback;
import result.ResultLauncher;

/**
 * Stand-in for AndroidX's AppCompatActivity: a lifecycle owner with a back dispatcher and the
 * activity-result API for permission requests.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {

    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController();
    public final ArrayList<Object> contextListeners = new ArrayList<>();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(AppCompatActivity.super::onBackPressed);
    private final ArrayList<ResultLauncher> launchers = new ArrayList<>();

    /**
     * Only records the listener and never calls it, unlike AndroidX, which calls it once a context
     * is available.
     */
    public void addOnContextAvailableListener(Object listener) {
        contextListeners.add(listener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    /**
     * Allows registering at any time and uses the list position plus one as the request code.
     * AndroidX throws once the activity is started.
     */
    public ResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        ResultLauncher launcher = new ResultLauncher(this, contract, callback, launchers.size() + 1);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode < 1 || requestCode > launchers.size()) {
            return;
        }
        ResultLauncher launcher = launchers.get(requestCode - 1);
        HashMap<String, Boolean> granted = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (launcher.contract.kind == 1) {
            launcher.callback.onResult(granted);
        } else {
            launcher.callback.onResult(!granted.isEmpty() && !granted.containsValue(false));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ProcessLifecycleOwner.get().activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
