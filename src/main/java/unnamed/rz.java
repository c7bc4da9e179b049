package unnamed;

import android.bluetooth.BluetoothDevice;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The manual model choice for one device (DeviceRow's dialog body): a search field over the model
 * names, the matching models two to a row, each connecting the device as that model, and, for a
 * device that already has a saved model, "Restore automatic model".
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
        KitTextFields.textField((String) query.getValue(), value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        }, "Search models", null, composer);
        if (g.isEmpty()) {
            composer.startReplaceGroup(-1);
            TextView2.text("No model matches", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endReplaceGroup();
        }
        for (Object row : h) {
            for (Object element : (List) row) {
                DeviceModel model = (DeviceModel) element;
                HuaweiDeviceCapabilities spec = HuaweiAncUtil.getModelSpec(model);
                BluetoothDevice device = i;
                Function2 onPick = j;
                // Keyed by model, so a narrower search keeps each remaining button's place.
                composer.startMovableGroup(-2, model);
                KitButtons.textButton(spec != null ? spec.displayName : "Unsupported", () -> onPick.invoke(device, model), null, true,
                        0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2044);
                composer.endGroup();
            }
        }
        composer.startReplaceGroup(d ? -3 : -4);
        if (d) {
            KitButtons.textButton("Restore automatic model", e, null, true, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2044);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
