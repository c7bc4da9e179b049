package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for Compose's text savers: the save/restore helpers and the savers for annotated text parts. */
public final class SpanUtils {
    /** One annotation range as [tag, start, end, label]. */
    public static final Converter RANGE = new Converter(
            (scope, value) -> {
                SpanRange range = (SpanRange) value;
                return CollectionsKt.listOf(new Object[] {range.tag, range.start, range.end, range.label});
            },
            saved -> {
                List list = (List) saved;
                return new SpanRange((Integer) list.get(1), (Integer) list.get(2), list.get(0), (String) list.get(3));
            });

    /** A list of annotation ranges, each saved through RANGE. */
    public static final Converter SPANS = new Converter((scope, value) -> {
        List list = (List) value;
        ArrayList saved = new ArrayList<>(list.size());
        for (Object item : list) {
            saved.add(convert(item, RANGE, (Scope) scope));
        }
        return saved;
    }, saved -> {
        List list = (List) saved;
        ArrayList ranges = new ArrayList<>(list.size());
        for (Object item : list) {
            ranges.add(restore(item, RANGE));
        }
        return ranges;
    });

    /** A boxed TextUnit as [value, unit type]. */
    public static final Converter TEXT_UNIT = new Converter(
            (scope, value) -> {
                long packed = ((TextUnit) value).packed;
                return CollectionsKt.listOf(new Object[] {Float.intBitsToFloat((int) packed), packed & 0xff00000000L});
            },
            saved -> {
                List list = (List) saved;
                return TextUnit.box(TextUnitUtils.pack((Long) list.get(1), (Float) list.get(0)));
            });

    /** Annotated text as [text, spans]. */
    public static final Converter CONTENT = new Converter((scope, value) -> {
        TextSpan text = (TextSpan) value;
        return CollectionsKt.listOf(new Object[] {text.text, convert(text.spans, SPANS, (Scope) scope)});
    }, saved -> {
        List list = (List) saved;
        return new TextSpan((String) list.get(0), (List) restore(list.get(1), SPANS));
    });

    private SpanUtils() {
    }

    /** Saves a value through a saver; null stays null. */
    public static Object convert(Object value, Converter saver, Scope scope) {
        return value == null ? null : saver.save(scope, value);
    }

    /** Restores what convert saved; null stays null. */
    public static Object restore(Object saved, Converter saver) {
        return saved == null ? null : saver.restore(saved);
    }
}
