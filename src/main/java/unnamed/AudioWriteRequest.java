/*
 * A mutable holder for one audio write request. It carries the Android context, an optional
 * Bluetooth device, a generation number, address, kind and value strings, a parsed report and a
 * query token. equals, hashCode and toString all read these eight fields in the same order, so two
 * requests are equal only when every field matches. Because the fields are public and mutable,
 * changing a request after it is stored in a hash-based collection changes its hash.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AudioWriteRequest {
    public Context context;
    public BluetoothDevice device;
    /**
     * Compared as a plain number in equals and folded into the hash through Prefs.mixHash.
     */
    public long generation;
    public String address;
    public String kind;
    public String value;
    public ParsedReport update;
    public QueryToken token;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioWriteRequest)) {
            return false;
        }
        AudioWriteRequest audioWriteRequest = (AudioWriteRequest)object;
        // Only device goes through the null-safe Intrinsics.areEqual. Every other field is
        // dereferenced directly, so context, address, kind, value, update and token must be
        // non-null for equals and hashCode to work.
        if (!this.context.equals(audioWriteRequest.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, audioWriteRequest.device)) {
            return false;
        }
        if (this.generation != audioWriteRequest.generation) {
            return false;
        }
        if (!this.address.equals(audioWriteRequest.address)) {
            return false;
        }
        if (!this.kind.equals(audioWriteRequest.kind)) {
            return false;
        }
        if (!this.value.equals(audioWriteRequest.value)) {
            return false;
        }
        if (!this.update.equals(audioWriteRequest.update)) {
            return false;
        }
        // The token is compared by reference, so two distinct token objects never match even if
        // their contents do.
        if (this.token != audioWriteRequest.token) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in the same field order
        // equals uses. Equal requests therefore always hash alike.
        int hash = this.context.hashCode() * 31;
        // A null device contributes 0, matching the null-safe comparison in equals.
        hash = ((this.device == null ? 0 : this.device.hashCode()) + hash) * 31;
        hash = Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(this.generation, hash, 31), 31, this.address), 31, this.kind), 31, this.value);
        hash = (this.update.hashCode() + hash) * 31;
        return this.token.hashCode() + hash;
    }

    @Override
    public final String toString() {
        Context context = this.context;
        BluetoothDevice bluetoothDevice = this.device;
        long l = this.generation;
        String string = this.address;
        String string2 = this.kind;
        String string3 = this.value;
        ParsedReport updateVar = this.update;
        QueryToken token = this.token;
        // The label printed is FreeClip2AudioWriteRequest, not the class name, so searches of log
        // output must use that text.
        StringBuilder builder = new StringBuilder("FreeClip2AudioWriteRequest(context=");
        builder.append(context);
        builder.append(", device=");
        builder.append(bluetoothDevice);
        builder.append(", generation=");
        builder.append(l);
        builder.append(", address=");
        builder.append(string);
        Prefs.appendAll(builder, ", kind=", string2, ", value=", string3);
        return builder.append(", update=").append(updateVar).append(", token=").append(token).append(")").toString();
    }
}
