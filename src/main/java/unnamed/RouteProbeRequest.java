package unnamed;

import java.util.Objects;

/** One route probe asked of the Bluetooth process: its generation, the device address and a nonce. */
public final class RouteProbeRequest {
    public final long generation;
    public final String address;
    public final String nonce;

    public RouteProbeRequest(long generation, String address, String nonce) {
        this.generation = generation;
        this.address = address;
        this.nonce = nonce;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RouteProbeRequest)) {
            return false;
        }
        RouteProbeRequest other = (RouteProbeRequest) o;
        return generation == other.generation && address.equals(other.address) && nonce.equals(other.nonce);
    }

    @Override
    public int hashCode() {
        return Objects.hash(generation, address, nonce);
    }
}
