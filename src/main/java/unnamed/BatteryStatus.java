package unnamed;

/**
 * Battery levels in percent of the left and right earbud and of the case, as a 2B/92 battery
 * frame carries them (HuaweiCommands.buildBatteryPacket).
 */
public final class BatteryStatus {
    public final int left;
    public final int right;
    public final int caseLevel;

    public BatteryStatus(int left, int right, int caseLevel) {
        this.left = left;
        this.right = right;
        this.caseLevel = caseLevel;
    }
}
