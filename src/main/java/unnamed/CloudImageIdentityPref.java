/*
 * Holds three strings (address, model id and sub-model id) and gives value semantics over them:
 * field-by-field equality, a hash built from all three, and a toString that lists them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CloudImageIdentityPref {

    public static final CloudImageIdentityPrefCompanion Companion;
    public String address;
    public String modelId;
    public String subModelId;

    public final boolean equals(Object other) {

        if (this == other) return true;

        if ((other instanceof CloudImageIdentityPref)) {
            final CloudImageIdentityPref mutual = (CloudImageIdentityPref) other;

            // Intrinsics.areEqual treats two nulls as equal, so equals accepts unset fields even
            // though hashCode does not.
            if (!Intrinsics.areEqual(this.address, mutual.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelId, mutual.modelId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subModelId, mutual.subModelId);
            }
        } else return false;
    }

    public final int hashCode() {
        // Dereferences every field, so all three must be non-null before the object is hashed or
        // put in a hash-based collection. The address hash is multiplied by 31 and mixed with
        // modelId through Prefs.mixHash, and subModelId's hash is then added.
        return this.subModelId.hashCode() + Prefs.mixHash(this.address.hashCode() * 31, 31, this.modelId);
    }

    public final String toString() {
        String a = this.address;
        String b = this.modelId;
        String c = this.subModelId;
        StringBuilder sb = new StringBuilder();
        sb.append("CloudImageIdentityPref(address=");
        sb.append(a);
        sb.append(", modelId=");
        sb.append(b);
        sb.append(", subModelId=");
        return Prefs.concat(sb, c, ")");
    }

    static {
        // Created once when the class loads and shared by every caller.
        Companion = new CloudImageIdentityPrefCompanion();

    }
}
