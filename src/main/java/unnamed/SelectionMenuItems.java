package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The open menu of a setting row (PodsUtils.DeviceSettingRow): one line per option, named by the
 * row's label, the selected one marked. A pick closes the menu and marks the row busy until the
 * setter reports; ToggleFailureHandler then clears both and shows a toast when it failed.
 */
public final class SelectionMenuItems implements Function2 {
    public List options;
    public Object selected;
    public Function3 label;
    public int dirty;
    public boolean enabled;
    public Function2 onSelect;
    public Context context;
    public MutableState busy;
    public MutableState expanded;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean clickable = enabled && !Boolean.TRUE.equals(busy.getValue());
        for (Object option : options) {
            String text = (String) label.invoke(option, composer, (dirty >> 6) & 0x70);
            boolean current = option.equals(selected);
            SettingsRows.rowText(current ? "• " + text : text, clickable, () -> {
                busy.setValue(Boolean.TRUE);
                expanded.setValue(Boolean.FALSE);
                ToggleFailureHandler done = new ToggleFailureHandler(0);
                done.context = context;
                done.stateA = busy;
                done.stateB = expanded;
                onSelect.invoke(option, done);
                return Unit.INSTANCE;
            }, composer);
        }
        return Unit.INSTANCE;
    }
}
