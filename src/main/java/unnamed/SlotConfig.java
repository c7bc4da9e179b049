/*
 * Plain mutable holder of an optional index plus text, picture and progress parts, each null until
 * assigned.
 */
package unnamed;

public final class SlotConfig {

    public static final SlotConfigCompanion Companion = new SlotConfigCompanion();

    public Integer index;

    public TextInfo route;

    public PicInfo device;

    public ProgressInfo state;
}
