/*
 * A value type keyed by address, route and key. equals compares all three, with route compared by
 * identity. hashCode combines them as (address·31 + route)·31 + key, so equal requests hash alike.
 */
package unnamed;

public final class MiLinkHeadsetIconRequest {
    public String address;
    public String key;
    public DeviceModel route;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiLinkHeadsetIconRequest)) {
            return false;
        }
        MiLinkHeadsetIconRequest miLinkHeadsetIconRequest = (MiLinkHeadsetIconRequest) obj;
        // All three fields must be non-null, because equals and hashCode call methods on them.
        return this.address.equals(miLinkHeadsetIconRequest.address) && this.route == miLinkHeadsetIconRequest.route && this.key.equals(miLinkHeadsetIconRequest.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + ((this.route.hashCode() + (this.address.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MiLinkHeadsetIconRequest(address=");
        sb.append(this.address);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", key=");
        return Prefs.concat(sb, this.key, ")");
    }
}
