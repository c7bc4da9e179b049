package unnamed;

/** Stand-in for the first capture of the effect PodsCallbackLambda kind 10 runs (kept in a StateSnapshot); only its type is used. */
public interface ChannelSource {
}
