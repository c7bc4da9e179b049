package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI kit's TextField composable. Nothing is drawn or typed here: the node keeps
 * the value it shows and the onValueChange that typing would call, so a driver can type through it.
 */
public final class KitTextFields {
    private KitTextFields() {
    }

    public static void textField(String value, Function1 onValueChange, String label, Modifier modifier, Composer composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(FieldNode::new);
        } else {
            composer.useNode();
        }
        composer.apply(value, (node, v) -> {
            ((FieldNode) node).value = (String) v;
            return Unit.INSTANCE;
        });
        composer.apply(onValueChange, (node, v) -> {
            ((FieldNode) node).onValueChange = (Function1) v;
            return Unit.INSTANCE;
        });
        composer.apply(label, (node, v) -> {
            ((FieldNode) node).label = (String) v;
            return Unit.INSTANCE;
        });
        composer.apply(modifier, (node, v) -> {
            ((FieldNode) node).modifier = v;
            return Unit.INSTANCE;
        });
        composer.endNode();
    }

    /** The emitted field: its value, its label and what typing a new value calls. */
    public static final class FieldNode {
        public String value;
        public String label;
        public Function1 onValueChange;
        public Object modifier;

        /** Typing: hands the new text to the field's owner, as the input method would. */
        public void type(String text) {
            onValueChange.invoke(text);
        }

        @Override
        public String toString() {
            return label + ": " + value;
        }
    }
}
