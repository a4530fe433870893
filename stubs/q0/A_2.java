package q0;

import android.view.View;

/** Stand-in for AndroidX's ViewCompat.requestApplyInsets. */
public final class A_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
