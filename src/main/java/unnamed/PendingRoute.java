package unnamed;

import java.util.Objects;

/**
 * A low latency auto-apply waiting for its write's result or its retry: when it was scheduled,
 * the earbuds' address, their route and how many retries came before. Equal by value, so a
 * result only acts while HuaweiState.pendingRoute is this very attempt.
 */
public final class PendingRoute {
    public final long timestamp;
    public final String device;
    public final DeviceModel route;
    public final int attempt;

    public PendingRoute(long timestamp, String device, DeviceModel route, int attempt) {
        this.timestamp = timestamp;
        this.device = device;
        this.route = route;
        this.attempt = attempt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingRoute)) {
            return false;
        }
        PendingRoute pending = (PendingRoute) other;
        return this.timestamp == pending.timestamp && Objects.equals(this.device, pending.device)
                && this.route == pending.route && this.attempt == pending.attempt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.device, this.route, this.attempt);
    }

    @Override
    public String toString() {
        return "PendingRoute(timestamp=" + this.timestamp + ", device=" + this.device + ", route=" + this.route + ", attempt=" + this.attempt + ")";
    }
}
