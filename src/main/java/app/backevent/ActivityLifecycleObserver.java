/*
 * Runs one of four lifecycle behaviours, chosen by eventType. It can cancel queued input on stop,
 * or release the activity's context, view models and draw executor on destroy. It can also restore
 * the retained view model store once, or hand the platform back-invoked dispatcher to the
 * activity's back dispatcher on create. Each instance keeps a fixed host and eventType. The switch
 * runs again on every event, and each branch checks the event itself, except branch 2, which acts
 * on whatever event comes first.
 */
package app.backevent;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
	/**
	 * Picks the branch in onStateChanged: 0, 1 and 2 select fixed branches, and any other value
	 * falls through to the back-dispatcher branch.
	 */
	public final int eventType;
	public final ComponentActivity host;

	public ActivityLifecycleObserver(ComponentActivity host, int eventType) {
		this.eventType = eventType;
		this.host = host;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (eventType) {
			case 0:
				// Drop queued input once the activity stops
				if (event == Lifecycle.Event.ON_STOP) {
					Window window = host.getWindow();
					View decorView = null;

					if (window != null) {
						// peekDecorView returns null rather than creating the decor view, so a
						// stop before any content exists does nothing.
						decorView = window.peekDecorView();
					}

					if (decorView != null) {
						decorView.cancelPendingInputEvents();
					}
				}
				break;

			case 1:
				// Release state on final destruction
				if (event == Lifecycle.Event.ON_DESTROY) {
					host.contextHelper.context = null;

					// A configuration change keeps the ViewModelStore so the recreated activity
					// can take it back through the retained instance that branch 2 reads; only a
					// real finish clears it.
					if (!host.isChangingConfigurations()) {
						host.getViewModelStore().clear();
					}

					ViewDrawExecutor viewDrawExecutor = host.drawExecutor;
					Activity activity = viewDrawExecutor.activity;
					// Cancels any post of the executor still queued on the decor view and detaches
					// it as a draw listener, so neither runs after destruction.
					activity.getWindow().getDecorView().removeCallbacks(viewDrawExecutor);
					activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(viewDrawExecutor);
				}
				break;

			case 2: {
				// Restore the retained view model store once, then stop observing
				ComponentActivity host = this.host;
				// An existing store is kept; otherwise the retained one is reused, and failing
				// that a new empty store is made, so viewModelStore is non-null afterwards.
				if (host.viewModelStore == null) {
					ComponentActivity.NonConfigurationInstances retained = (ComponentActivity.NonConfigurationInstances) host.getLastNonConfigurationInstance();
					if (retained != null) {
						host.viewModelStore = retained.viewModelStore;
					}
					if (host.viewModelStore == null) {
						host.viewModelStore = new ViewModelStore();
					}
				}
				// Removing itself inside the callback makes this restore happen on one event only.
				host.lifecycleRegistry.removeObserver(this);
				break;
			}

			default:
				if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
					OnBackPressedDispatcher backPressedDispatcher = host.backDispatcher;
					OnBackInvokedDispatcher dispatcher = ComponentActivity.Api33Impl.getOnBackInvokedDispatcher((ComponentActivity) source);
					backPressedDispatcher.invoker = dispatcher;
					// Re-registers with the new invoker using the current enabled state, so
					// callbacks enabled before ON_CREATE are reflected on the platform side.
					backPressedDispatcher.refreshInvokerRegistration(backPressedDispatcher.callbacksEnabled);
				}
		}
	}
}
