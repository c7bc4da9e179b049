package unnamed;

import java.util.Objects;

/**
 * One route probe sent to the Bluetooth process: the device address, the generation that orders
 * probes, and a nonce that the reply must echo.
 */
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
    public boolean equals(Object other) {
        if (!(other instanceof RouteProbeRequest)) {
            return false;
        }
        RouteProbeRequest request = (RouteProbeRequest) other;
        return generation == request.generation && address.equals(request.address) && nonce.equals(request.nonce);
    }

    @Override
    public int hashCode() {
        return Objects.hash(generation, address, nonce);
    }
}
