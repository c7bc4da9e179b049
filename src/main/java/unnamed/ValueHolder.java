package unnamed;

public abstract class ValueHolder {
    /**
     * One shared value for all users, supplied by the Initializer with code 28.
     */
    public static final Lazy cachedValue = BluetoothUtils.lazyOf(new Initializer(28));
}
