package unnamed;

/** Stand-in for Compose's IndicationNodeFactory as a clickable node keeps it; no indication is drawn here. */
public interface Info {
}
