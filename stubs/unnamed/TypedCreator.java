package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Parcelable creators R8 merged into one class: kind 0 ActivityResult, 2 IntentSenderRequest (androidx.activity), 6 ParcelableMutableLong (Compose). */
// Each kind reads what that class's writeToParcel wrote.
public final class TypedCreator implements Parcelable.Creator {
    private final int kind;

    public TypedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                int resultCode = in.readInt();
                Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
                return new ActivityResult(resultCode, data);
            }
            case 2: {
                IntentSenderRequest request = new IntentSenderRequest();
                // A null IntentSender is kept here, while androidx.activity's own reader fails on
                // it with a null check.
                request.intentSender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
                request.fillInIntent = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
                request.flagsMask = in.readInt();
                request.flagsValues = in.readInt();
                return request;
            }
            case 6:
                return new ParcelableMutableLong(in.readLong());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind + " is in the build");
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ActivityResult[size];
            case 2:
                return new IntentSenderRequest[size];
            case 6:
                return new ParcelableMutableLong[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind + " is in the build");
        }
    }
}
