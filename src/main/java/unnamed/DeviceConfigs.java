package unnamed;

/** Per-model facts the connect path needs. */
public final class DeviceConfigs {
    private DeviceConfigs() {
    }

    /**
     * The noise-cancellation level a model starts in, as the app's receiver resets it on a
     * disconnect, or null for a model without levels.
     */
    public static Integer modeOf(DeviceModel model) {
        return model == null ? null : ModePresets.getDefaultLevel(model);
    }
}
