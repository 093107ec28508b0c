// Stand-in for the R8-merged Parcelable.Creator of saved view states: kind 1 reads a SavedCheckState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    public final byte kind;

    public SavedStateCreator(byte kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel in) {
        return new SavedCheckState(in);
    }

    @Override
    public Object[] newArray(int size) { return new SavedCheckState[size]; }
}
