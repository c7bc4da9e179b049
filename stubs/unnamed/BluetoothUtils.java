package unnamed;

/** Stand-in for the serialization helper that builds JsonObject's content serializer, and the Compose and app helpers R8 merged under this name (marked below). */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    public static MapSerializer mapSerializer() {
        return new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
    }

    // App helper merged into this class: the earbuds model of a device, the one the user chose
    // for it in the app (saved in the hook's preferences) or else the one its name announces.
    public static DeviceModel detectModel(android.bluetooth.BluetoothDevice device) {
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        return BluetoothUtils2.resolveModel(device.getAddress(), name);
    }

    // App helpers merged into this class: the start of a device's keys in the app's settings (see
    // DeviceModel.keyPrefix), and the key of one tap gesture of one side under it.
    public static String buildPrefix(DeviceModel model, String address) {
        return model.name().replaceFirst("^HUAWEI_", "").toLowerCase(java.util.Locale.ROOT) + "_"
                + address.toUpperCase(java.util.Locale.ROOT);
    }

    public static String buildPrefKey(DeviceModel model, String address, EarbudSide side, GestureType gesture) {
        return buildPrefix(model, address) + "_" + gesture.key + "_" + side.sideName;
    }

    // The app's device lookup that the renamer also put under this name.
    public static android.bluetooth.BluetoothDevice findDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }

    public static android.bluetooth.BluetoothDevice findConnectedDevice(android.content.Context context, String address) {
        return DeviceLookup.findConnectedDevice(context, address);
    }

    /** MutableInteractionSource(), as SetupScreenKt names it. */
    public static PressSource newInteractionSource() {
        return new PressSource();
    }

    // App helper merged into this class: whether a FreeClip 2 reply shows every value a write asked for.
    public static boolean matchesTarget(ParsedReport report, ParsedReport target) {
        return (target.spatialMode == null || target.spatialMode == report.spatialMode)
                && (target.spatialScene == null || target.spatialScene == report.spatialScene)
                && (target.modeCode == null || target.modeCode == report.modeCode)
                && (target.equalizer == null || report.equalizer != null
                        && target.equalizer.selectedId == report.equalizer.selectedId);
    }

    /** ImageBitmap(width, height, config): a new bitmap of the ImageBitmapConfig value (see BitmapImage.configCode). */
    public static BitmapImage createImage(int width, int height, int configCode) {
        android.graphics.Bitmap.Config[] configs = {android.graphics.Bitmap.Config.ARGB_8888, android.graphics.Bitmap.Config.ALPHA_8,
                android.graphics.Bitmap.Config.RGB_565, android.graphics.Bitmap.Config.RGBA_F16, android.graphics.Bitmap.Config.HARDWARE};
        return new BitmapImage(android.graphics.Bitmap.createBitmap(width, height, configs[configCode]));
    }

    // App helper merged into this class: custom equalizer profiles as the Smart Audio bridge takes
    // them, ids and names in order and every profile's gains one after another.
    public static Payload toPayload(java.util.List profiles) {
        Payload payload = new Payload();
        payload.ids = new java.util.ArrayList();
        payload.names = new java.util.ArrayList();
        payload.gains = new java.util.ArrayList();
        for (Object item : profiles) {
            Profile profile = (Profile) item;
            payload.ids.add(profile.id);
            payload.names.add(profile.name);
            payload.gains.addAll(profile.values);
        }
        return payload;
    }
}
