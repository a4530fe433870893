package provider;

import android.content.Context;

/**
 * Stand-in for Play Core's context provider.
 */
public class ContextProvider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
