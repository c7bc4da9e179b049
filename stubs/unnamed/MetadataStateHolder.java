package unnamed;

/** Stand-in for the holder of a state that a notification listener writes its latest metadata into. */
public final class MetadataStateHolder {
    public final MutableState state;

    public MetadataStateHolder(MutableState state) {
        this.state = state;
    }
}
