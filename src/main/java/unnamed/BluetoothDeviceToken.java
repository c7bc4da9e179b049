package unnamed;

/**
 * A device-info request (InfoRequest) under the name the pairing answer (PodsCallbackLambda kind 5)
 * gives it, the token BluetoothTaskRunner.pending holds while its answer is awaited.
 */
public interface BluetoothDeviceToken {
}
