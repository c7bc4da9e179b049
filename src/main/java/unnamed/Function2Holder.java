package unnamed;

/** What ComposeContentLambda kind 7 hands its settings section besides the rules; the tree names nothing it does, so it is only passed on. */
public interface Function2Holder {
}
