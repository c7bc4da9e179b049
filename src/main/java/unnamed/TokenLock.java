package unnamed;

/**
 * The token of the one earbuds write in flight. A result or timeout acts only while token is still
 * its own; released marks the write as finished. Read and written under the object's monitor.
 */
public final class TokenLock {
    public long token;
    public boolean released = true;
}
