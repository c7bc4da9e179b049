/*
 * Keeps the arguments of one IndexedDropdownSelector call in public fields and, when invoked with
 * a composer, calls IndexedDropdownSelector again with them; any field left unset goes through as
 * null, zero or false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs IndexedDropdownSelector again with the arguments of its last pass when a state it read changed.
 */
public final class IndexedDropdownRestart implements Function2 {
    public java.util.List labels;
    public int selectedIndex;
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
    public Function1 onSelect;
    public int defaults;

    public IndexedDropdownRestart() {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is not read: the changed-flags slot always gets 1, and defaults goes
        // through unchanged.
        HuaweiPodsUiKt.IndexedDropdownSelector(labels, selectedIndex, label, modifier, textColors, placeholder, containerColors, menuColors, padding, enabled, showSelection, closeOnSelect, onSelect, (Composer) composer, 1, defaults);
        return Unit.INSTANCE;
    }
}
