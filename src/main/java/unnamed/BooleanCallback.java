package unnamed;

// Single-method callback taking a boolean.
public interface BooleanCallback {
    void onResult(boolean value);
}
