/*
 * Saves the side sheet behavior's h value along with the nested saved state. writeToParcel writes
 * it after the superclass data, and the Parcel constructor reads it after super has read its own
 * part, so both keep the same order.
 */
package app.sidesheet;

import common.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.NestedSavedState;

public final class SideSheetSavedState extends NestedSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(6);

    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        // Captures behavior h at save time; the field is final and does not track later changes.
        this.state = sideSheetBehavior.h;
    }
}
