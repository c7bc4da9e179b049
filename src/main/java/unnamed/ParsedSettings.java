package unnamed;

/**
 * A head-motion report (2B/B4 sub 0x0B): whether head motion control is on and the actions of
 * its two gestures (tags 3 and 4). FreeClipProtocol.findAncReport fills the fields.
 */
public final class ParsedSettings {
    public boolean enabled;
    public ModeValue noiseMode;
    public ModeValue spatialMode;
}
