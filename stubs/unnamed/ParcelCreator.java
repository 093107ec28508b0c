// Stand-in for the R8-merged Parcelable.Creator classes: kind 7 reads an IntentSenderRequest in the order it writes itself.
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) { this.kind = kind; }

    @Override
    public Object createFromParcel(Parcel in) {
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
        Intent fillIn = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
        return new IntentSenderRequest(sender, fillIn, in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) { return new IntentSenderRequest[size]; }
}
