package savedstate;

import android.os.Parcel;
import android.view.AbsSavedState;

/** Stand-in for AndroidX's AbsSavedState. */
public class NestedSavedState extends AbsSavedState {
    public NestedSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public NestedSavedState(AbsSavedState superState) {
        super(superState);
    }
}
