package unnamed;

/** Stand-in for Compose foundation's PressInteraction.Press under its shrunk name: one press a clickable node tracks. */
public final class ry1 {
}
