package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * DeviceRow's dialog body, the manual model choice: a search field over the model names (f), the
 * matching models (g) as rows of two cards (h, one DeviceListContent row each) whose tap hands the
 * device (i) and the model to j, and, when the device has a saved model (d), "Restore automatic
 * model" (e).
 */
public final class rz implements Function2 {
    public boolean d;
    public Function0 e;
    public MutableState f;
    public List g;
    public List h;
    public BluetoothDevice i;
    public Function2 j;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MutableState query = f;
        KitTextFields.textField((String) query.getValue(), (Function1) typed -> {
            query.setValue(typed);
            return Unit.INSTANCE;
        }, "Model", null, composer);
        composer.startReplaceGroup(g.isEmpty() ? 1 : 0);
        if (g.isEmpty()) {
            TextView2.text("No matching model", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        DeviceListContent row = new DeviceListContent();
        row.groups = h;
        row.device = i;
        row.context = j;
        // One group per row, keyed by its index, as a lazy list keeps its items apart.
        for (int index = 0; index < h.size(); index++) {
            composer.startMovableGroup(-1, index);
            row.invoke(RowArea.instance, index, composer, 0);
            composer.endGroup();
        }
        composer.startReplaceGroup(d ? 1 : 0);
        if (d) {
            KitButtons.textButton("Restore automatic model", e, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2036);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
