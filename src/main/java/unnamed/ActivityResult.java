/*
 * Holds an activity's result code and an optional Intent so that both can travel through a Parcel,
 * and CREATOR, a TypedCreator built with 0, reads them back. writeToParcel writes the code first,
 * then a presence flag, then the Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new TypedCreator(0);

    public final Intent data;

    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, the platform's values for those codes;
        // any other code, such as 5, prints as its number.
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0 or 1 flag tells a reader whether an Intent follows, since a null Intent writes
        // nothing after it.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
