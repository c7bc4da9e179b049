package unnamed;

/** Delayed work of the settings hook: kind 1 refreshes the device's status after an action. */
public final class RefreshRunnable implements Runnable {
    public Object capture1;
    public Object capture2;
    public Object capture3;
    public final int kind;

    public RefreshRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BluetoothSettingsHook) capture1).refresh((String) capture2, (String) capture3);
    }
}
