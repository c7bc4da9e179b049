package unnamed;

public final class NullSafeWrapper extends ActionWrapper {
    public NullSafeWrapper(Action delegate) {
        super(delegate);
    }

    @Override
    public final WrappedValue wrap(Object obj) {
        // The third flag is true exactly when obj is null.
        return new WrappedValue(this, obj, obj == null, null, false);
    }
}
