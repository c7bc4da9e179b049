/*
 * Draws one row per app and then the two buttons, reading the selection state during composition.
 * Each row's toggle builds a new set from the current selection, flips that app's package in it
 * and writes it back to the state. Confirm reads the state only when it is clicked.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app picker's body: one row per app, checked while its package is selected (every row is
 * fixed and checked when allSelected), then Cancel and Confirm; Confirm hands the selected
 * packages to onConfirm.
 */
public final class AppPickerContent implements Function2 {
    public final int kind;
    public List apps;
    public boolean allSelected;
    public MutableState selectionState;
    public Function0 onDismiss;
    public Function1 onConfirm;

    public AppPickerContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object item : apps) {
            AppEntry app = (AppEntry) item;
            boolean checked = allSelected || ((Set) selectionState.getValue()).contains(app.packageName);
            Function0 toggle = () -> {
                // A fresh LinkedHashSet is built instead of changing the set the state holds, and
                // it keeps the selection's insertion order.
                Set<Object> next = new LinkedHashSet<>((Set) selectionState.getValue());
                // remove returns false only when the package was absent, so one call flips
                // membership: toggling b on {a} gives {a, b}, and toggling a on {a} gives {}.
                if (!next.remove(app.packageName)) {
                    next.add(app.packageName);
                }
                selectionState.setValue(next);
                return Unit.INSTANCE;
            };
            // The movable group is keyed by package name, so each row's composition stays tied to
            // its app if the list is reordered.
            composer.startMovableGroup(app.packageName.hashCode(), app.packageName);
            HuaweiPodsUiKt.AppToggleRow(app, checked, !allSelected, toggle, composer, 0);
            composer.endGroup();
        }
        PageTexts.button("Cancel", onDismiss, composer);
        // The selection is read at click time, so changes made after this pass are still
        // confirmed.
        PageTexts.button("Confirm", () -> onConfirm.invoke(selectionState.getValue()), composer);
        return Unit.INSTANCE;
    }
}
