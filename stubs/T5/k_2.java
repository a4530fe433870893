package T5;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for Material's MaterialAttributes.resolveBoolean. */
public final class k_2 {
    public static boolean J(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
