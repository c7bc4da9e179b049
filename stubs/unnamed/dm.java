package unnamed;

/** Stand-in for Compose's ColorSpace.connect: builds the connector between two colour spaces. */
public final class dm {
    private dm() {
    }

    public static nt Q(uo source, uo destination) {
        return new nt(source, destination);
    }
}
