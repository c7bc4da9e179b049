/*
 * Holds PicInfo and CombinePicInfo fields plus a static DeviceSerializerProvider Companion.
 */
package unnamed;

public final class DeviceProfileHolder {
   public static final DeviceSerializerProvider Companion = new DeviceSerializerProvider();
   public PicInfo picInfo;
   public CombinePicInfo combinePicInfo;
}
