/*
 * Saved view state that adds one checked flag after the superclass state. writeToParcel and the
 * Parcel constructor must keep the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedCheckState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedCheckState> CREATOR = new SavedStateCreator((byte) 1);
    public boolean checked;

    /**
     * Leaves checked false until the owner sets it.
     */
    public SavedCheckState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedCheckState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as checked.
        this.checked = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (this.checked ? 1 : 0));
    }
}
