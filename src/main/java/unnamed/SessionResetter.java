/*
 * A disposal handler that sets the enabled, busy and error states to false and raises retryCount
 * by one (for example 2 becomes 3). It then removes resultTag from the callback lifecycle when
 * callback is non-null.
 */
package unnamed;

public final class SessionResetter implements DisposableEffectResult {
	public Lifecycle callback;
	public BluetoothLifecycleObserver resultTag;
	public MutableState enabledFlag;
	public MutableState retryCount;
	public MutableState busyFlag;
	public MutableState errorFlag;

	@Override
	public final void dispose() {
		enabledFlag.setValue(Boolean.FALSE);
		retryCount.setValue(((Number) retryCount.getValue()).intValue() + 1);
		busyFlag.setValue(Boolean.FALSE);
		errorFlag.setValue(Boolean.FALSE);
		Lifecycle registry = this.callback;

		if (registry != null) {
			registry.removeObserver(resultTag);
		}
	}
}
