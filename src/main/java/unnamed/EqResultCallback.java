package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 (the FreeClip 2 custom EQ save): takes whether the Smart Audio bridge accepted the curve
 * (false on a failed check, a timeout or a failed send). An accepted curve becomes the selected
 * one in resultFlow's equalizer state, stored under presetId with its name and gains; callback
 * hears the outcome either way.
 */
public final class EqResultCallback implements Function1 {
    public final int kind;
    public int presetId;
    public String name;
    public Function1 callback;
    public State gainsFlow;
    public MutableState resultFlow;

    public EqResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object accepted) {
        if (((Boolean) accepted).booleanValue()) {
            List gains = (List) gainsFlow.getValue();
            EqualizerSettings old = (EqualizerSettings) resultFlow.getValue();
            List presets = new ArrayList();
            boolean replaced = false;
            for (Object item : old != null && old.presets != null ? old.presets : EmptyList.INSTANCE) {
                // A curve saved again under its id takes the old one's place in the list.
                if (((Profile) item).id == presetId) {
                    presets.add(new Profile(presetId, name, gains));
                    replaced = true;
                } else {
                    presets.add(item);
                }
            }
            if (!replaced) {
                presets.add(new Profile(presetId, name, gains));
            }
            List supported = old != null ? old.supportedCodes : EmptyList.INSTANCE;
            resultFlow.setValue(new EqualizerSettings(true, presetId, supported, gains.size(), name, gains, presets));
        }
        callback.invoke(accepted);
        return Unit.INSTANCE;
    }

    /** The name the EQ save calls invoke by. */
    public final Object i(Object accepted) {
        return invoke(accepted);
    }
}
