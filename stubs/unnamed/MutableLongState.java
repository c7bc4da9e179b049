package unnamed;

/** Stand-in for androidx.compose.runtime.MutableLongState: a state holding a long without boxing. */
public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
