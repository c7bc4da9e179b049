package unnamed;

/** Per-model facts the connect path needs. */
public final class DeviceConfigs {
    private DeviceConfigs() {
    }

    /** The noise-control mode a model starts in, or null for a model without noise control. */
    public static Integer modeOf(DeviceModel model) {
        if (model == null || ModePresets.getAllowedValues(model).isEmpty()) {
            return null;
        }
        return ModePresets.getDefaultValue(model);
    }
}
