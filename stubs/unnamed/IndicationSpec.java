package unnamed;

/** Stand-in for Compose foundation's Indication (the pressed look, a ripple by default); nothing is drawn here. */
public final class IndicationSpec {
    public static final IndicationSpec DEFAULT = new IndicationSpec();
}
