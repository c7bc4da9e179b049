package unnamed;

/**
 * One host the earbuds know (2B/31 tag 4 address, tag 9 name, tag 5 connected), as the
 * multi-device list shows it.
 */
public final class DeviceEntry {
    public String address;
    public String name;
    public boolean connected;

    @Override
    public String toString() {
        return "DeviceEntry(address=" + address + ", name=" + name + ", connected=" + connected + ")";
    }
}
