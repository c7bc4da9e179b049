package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 (the FreeBuds 7 custom EQ save): tells whether a 2B/4A reply shows the saved gains as the
 * selected curve's bands.
 */
public final class GainsAction implements Function1 {
    public final int kind;
    public List gains;

    public GainsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        EqualizerSettings settings = HuaweiPacketCodec.parseSettings((byte[]) response);
        return settings != null && EqAppliedAction.sameBands(gains, settings.bands);
    }
}
