package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for AndroidX's ViewCompat: its view map and requestApplyInsets. */
public final class ViewCompat {
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    public static void requestApplyInsets(View view) {
        // Calls the platform method on every SDK level; ViewCompat falls back to
        // requestFitSystemWindows below API 20.
        view.requestApplyInsets();
    }
}
