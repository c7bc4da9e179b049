package unnamed;

/**
 * The pairing answer for a device-info request (PodsCallbackLambda kind 5): whether the system's
 * pairing was active and whether the connect intent went out.
 */
public final class PairingOptions {
    public boolean systemPairingActive;
    public boolean connectIntentDispatched;
}
