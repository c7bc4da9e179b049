/*
 * Draws a selector's menu entries while the menu is open and runs an entry's action when it is
 * tapped. The open flag is only read from expandedState when hasItems is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A selector's open menu: each entry as a tappable line (the chosen one marked when
 * showSelection); choosing runs the entry and, with closeOnSelect, closes the menu.
 */
public final class DropdownMenuContent implements Function2 {
    public boolean showSelection;
    public boolean hasItems;
    public OptionList options;
    public long color;
    public MutableState expandedState;
    public MenuColors menuColors;
    public boolean closeOnSelect;
    public Function1 setExpanded;
    public MutableState focusedState;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean open = hasItems && (Boolean) expandedState.getValue();
        // The key is 1 when the menu is open and holds one button per entry, and 0 when it is
        // closed and the group stays empty.
        composer.startReplaceGroup(open ? 1 : 0);
        if (open) {
            for (Object each : options.items) {
                OptionItem option = (OptionItem) each;
                // With showSelection, a selected entry "Low" reads "✓ Low".
                String text = showSelection && option.selected ? "✓ " + option.text : option.text;
                PageTexts.button(text, () -> {
                    option.onClick.invoke();
                    // Both setExpanded and focusedState are cleared, the same pair that
                    // DropdownClickHandler sets on a tap.
                    if (closeOnSelect) {
                        setExpanded.invoke(false);
                        focusedState.setValue(false);
                    }
                    return Unit.INSTANCE;
                }, composer);
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
