/*
 * Mutable record of one device's name, model, version, address and label strings.
 */
package unnamed;

public final class DeviceInfo {
   public static final SerializerProvider Companion = new SerializerProvider();
   public String name;
   public String model;
   public String version;
   public String address;
   public String label;
}
