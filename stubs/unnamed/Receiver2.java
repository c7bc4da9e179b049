package unnamed;

/** Stand-in for the node whose layer block is Writer2 kind 2; no member is read. */
public final class Receiver2 {
}
