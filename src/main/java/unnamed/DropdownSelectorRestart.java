/*
 * Keeps the eleven arguments and two change masks of one DropdownSelector call in public fields.
 * The constructor sets only kind, so the caller fills the other fields before invoke replays the
 * call with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs DropdownSelector again with the arguments of its last pass when a state it read changed.
 */
public final class DropdownSelectorRestart implements Function2 {
    public final int kind;
    public OptionList options;
    public String label;
    public Modifier modifier;
    public FieldColors textColors;
    public String placeholder;
    public FieldColors containerColors;
    public MenuColors menuColors;
    public PaddingProvider padding;
    public boolean enabled;
    public boolean showSelection;
    public boolean closeOnSelect;
    public int changed;
    public int changed1;

    public DropdownSelectorRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument goes unused. Bit 1 is set in changed before ChangedFlags.update,
        // while changed1 is passed on as stored.
        HuaweiPodsUiKt.DropdownSelector(options, label, modifier, textColors, placeholder, containerColors, menuColors, padding, enabled, showSelection, closeOnSelect, (Composer) composer, ChangedFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
