package unnamed;

/** Stand-in for the offset mapping step the cursor draw calls with the cursor's offset before it reads the bounds. */
public interface IntSelector {
    void select(int offset);
}
