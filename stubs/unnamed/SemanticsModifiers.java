package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: Modifier.semantics and clearAndSetSemantics. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        SwitchBinding element = new SwitchBinding();
        element.checked = mergeDescendants;
        element.callback = properties;
        return modifier.then(element);
    }

    public static Modifier clearAndSet(Modifier modifier, Function1 properties) {
        return modifier.then(new ClearAndSetSemanticsElement(properties));
    }
}
