package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument callback that repeats a stored render call. Only the Composer argument is used; the
 * second is ignored.
 */
public final class ModifierAdapter implements Function2 {
    public UiState state;
    public ComposableLambda content;
    public int changed;
    public final int type;

    public ModifierAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                UiState state = this.state;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) p0;
                // Bit 0 is forced on in the stored changed flags before they are passed on. Case 0
                // renders a text field; any other type renders a device item.
                BluetoothUtils2.renderTextField(state, content, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
            default: {
                UiState state = this.state;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) p0;
                PodUtils.renderDeviceItem(state, content, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
        }
    }
}
