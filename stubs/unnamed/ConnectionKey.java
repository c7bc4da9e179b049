package unnamed;

/** Stand-in for the key a Node and its state's info carry; two are compared by equals. */
public final class ConnectionKey {
}
