package common;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the R8-merged Parcelable.Creator of Material's saved states (nothing is restored). */
public final class StateCreator implements Parcelable.Creator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
