package unnamed;

/** What a Settings headset-page header bitmap was drawn for: the earbuds and the image version. */
public final class HeaderKey {
    public final String address;
    public final DeviceModel route;
    /** Changes when the app's earbud images change (pod_images_changed). */
    public final String imageKey;

    public HeaderKey(String address, DeviceModel route, String imageKey) {
        this.address = address;
        this.route = route;
        this.imageKey = imageKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderKey)) {
            return false;
        }
        HeaderKey other = (HeaderKey) obj;
        return address.equals(other.address) && route == other.route && imageKey.equals(other.imageKey);
    }

    @Override
    public int hashCode() {
        return (address.hashCode() * 31 + route.hashCode()) * 31 + imageKey.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderKey(address=" + address + ", route=" + route + ", imageKey=" + imageKey + ")";
    }
}
