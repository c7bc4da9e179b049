package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.Modifier. */
// An ordered chain of elements that folds from the outermost element in.
public interface Modifier extends Modifier2, ComposeModifier {
    /** Folds op over the elements, outermost first. */
    Object foldIn(Object initial, Function2 op);

    /** This chain followed by other; the empty modifier adds nothing. */
    default Modifier then(Modifier other) {
        return other == ModifierCompanion.INSTANCE ? this : new Combined(this, other);
    }

    /** Two chains joined, outer first. */
    final class Combined implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, Function2 op) {
            return inner.foldIn(outer.foldIn(initial, op), op);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer)
                    && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }
    }

    /** then under the name PolicyUtil calls it by. */
    default Modifier chain(Modifier other) {
        return then(other);
    }
}
