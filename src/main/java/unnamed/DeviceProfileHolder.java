package unnamed;

/**
 * Both fields stay null until they are assigned.
 */
public final class DeviceProfileHolder {
   public static final DeviceSerializerProvider Companion = new DeviceSerializerProvider();
   public PicInfo profile;
   public DeviceSettings settings;
}
