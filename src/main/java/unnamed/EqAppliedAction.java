package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2 (the FreeBuds Pro 2 custom EQ save): tells whether a 2B/4A reply shows the curve just
 * written selected, its id presetId and its bands the saved gains. The name is not compared: a
 * stored profile keeps only the first 24 bytes of it.
 */
public final class EqAppliedAction implements Function1 {
    public final int kind;
    public int presetId;
    public String name;
    public List gains;

    public EqAppliedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        EqualizerSettings settings = HuaweiPacketCodec.parseSettings((byte[]) response);
        return settings != null && settings.selectedId == presetId && sameBands(gains, settings.bands);
    }

    /** Whether the earbuds' bands are the gains, value by value. */
    static boolean sameBands(List gains, List bands) {
        if (bands == null || bands.size() != gains.size()) {
            return false;
        }
        for (int i = 0; i < gains.size(); i++) {
            if (((Number) gains.get(i)).intValue() != ((Number) bands.get(i)).intValue()) {
                return false;
            }
        }
        return true;
    }
}
