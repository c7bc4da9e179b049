package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The label of one option of a setting row, called as (option, composer, changed). The app's own
 * labels are string resources the code names only by number, so an option is shown by the name
 * it carries: the enum constant's name (kinds 4, 24, 25, 26 label sound effects, spatial modes,
 * FreeBuds 6 and 7 sound modes and tap actions alike), save that a FreeBuds 6 or 7 sound mode, known
 * by its id, shows as FreeBuds6Mode/FreeBuds7Mode.label names it, and a SoundEffect2 preset (kind 4)
 * as FreeBuds6iControls.label names its code (CUSTOM, a custom curve, by its name).
 */
public final class RangeDescriptor implements Function3 {
    public final int kind;

    public RangeDescriptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        if (option instanceof FreeBuds7Mode) {
            return ((FreeBuds7Mode) option).label((Composer) composer);
        }
        if (option instanceof FreeBuds6Mode) {
            return ((FreeBuds6Mode) option).label((Composer) composer);
        }
        if (option instanceof SoundEffect2 && option != SoundEffect2.CUSTOM) {
            return FreeBuds6iControls.label(((SoundEffect2) option).code, (Composer) composer);
        }
        if (option instanceof Enum) {
            return ((Enum) option).name();
        }
        return String.valueOf(option);
    }
}
