/*
 * Has no listener methods.
 */
package androidx.activity.contextaware;

import android.content.Context;

/** Stand-in for AndroidX's ContextAwareHelper. */
public final class ContextAwareHelper {
    public Context context;
}
