package unnamed;

/** Stand-in for Compose foundation's LocalIndication. */
public final class IndicationLocals {
    public static final StaticLocal indication = new StaticLocal(() -> IndicationSpec.DEFAULT);

    private IndicationLocals() {
    }
}
