package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AncLevelPicker.SelectAncLevel's restart block: recomposes the picker with the same address and model. */
public final class ScopeUpdateBlock implements Function2 {
    public final int kind;
    public String address;
    public DeviceModel model;

    public ScopeUpdateBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AncLevelPicker.SelectAncLevel(this.address, this.model, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
