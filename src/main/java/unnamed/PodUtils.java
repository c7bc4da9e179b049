package unnamed;

import java.util.Locale;

/** Helpers that the renamer gathered under this name: the model search key and the card that device messages sit in. */
public final class PodUtils {
    private PodUtils() {
    }

    /**
     * The form in which model names and typed queries are compared: lower case with spaces and
     * punctuation dropped, so "FreeBuds 7i" is found by "freebuds7" or "free buds".
     */
    public static String normalizeKey(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder key = new StringBuilder(text.length());
        for (int at = 0; at < text.length(); ) {
            int codePoint = text.codePointAt(at);
            if (Character.isLetterOrDigit(codePoint)) {
                key.appendCodePoint(Character.toLowerCase(codePoint));
            }
            at += Character.charCount(codePoint);
        }
        return key.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * A card: one column node with the modifier (its shape, padding and click) whose body is
     * content, called with the column scope. The colours (second argument) are look-only.
     */
    public static void renderIconWithTint(Modifier modifier, Object colors, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.factory);
        } else {
            composer.useNode();
        }
        ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, new Alignment2(Arrangement.Top, new HorizontalAlignment(-1.0F)));
        ComposerUpdaters.set(ComposeNodeKeys.modifier, composer,
                ModifierMaterializer.materialize(composer, modifier != null ? modifier : ModifierCompanion.INSTANCE));
        content.invoke(ColumnArea.instance, composer, 0);
        composer.endNode();
    }
}
