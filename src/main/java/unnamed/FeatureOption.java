package unnamed;

/** One choice of a device setting: the value it writes and its label. */
public final class FeatureOption {
    public final int value;
    public final String label;

    public FeatureOption(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
