package unnamed;

/** The order of a MiLink host build's ANC card options, as toAncCardIndex maps a mode to a position. */
public enum AncValueOrder {
    OFF_NOISE_TRANSPARENCY,
    NOISE_TRANSPARENCY_OFF
}
