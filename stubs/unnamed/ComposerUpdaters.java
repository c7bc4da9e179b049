package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for androidx.compose.runtime.Updater: sets a node's properties while it is emitted. */
public final class ComposerUpdaters {
    private ComposerUpdaters() {
    }

    /** Runs setter on the node when it is new or value differs from the last pass's. */
    public static void set(Function2 setter, Composer composer, Object value) {
        // The slot is read first even for a new node, as this composer writes the slot it last read.
        Object last = composer.rememberedValue();
        if (composer.inserting || !Intrinsics.areEqual(last, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Runs updater on the node on every pass. */
    public static void update(Function1 updater, Composer composer) {
        composer.apply(Unit.INSTANCE, (node, unit) -> updater.invoke(node));
    }

    /** stringResource(id): the string from the resources the composition is given. */
    public static String stringResource(int id, Composer composer) {
        return ((android.content.res.Resources) composer.consume(AndroidLocals.resources)).getString(id);
    }

    /** stringResource(id, formatArgs). */
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return ((android.content.res.Resources) composer.consume(AndroidLocals.resources)).getString(id, formatArgs);
    }

    /** Sets the node's composite key hash through setter when new or changed, then runs init on the node. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater, Function1 init) {
        set(setter, composer, hash);
        update(init, updater);
    }

    /** Updater.set under the name MutationPolicy calls it by: setter runs when the node is new or value changed. */
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Runs updater on the node on every pass, as update(updater, composer). */
    public static void updateOnce(Function1 updater, Composer composer) {
        update(updater, composer);
    }

    /** Composes the scope's section at index with its content. */
    public static void section(SectionScope scope, int index, ComposableLambda content, Composer composer, int changed) {
        scope.section(index, content, composer, changed);
    }

    /** update(updater, composer) under the name some compiled calls use. */
    public static void apply(Function1 updater, Composer composer) {
        update(updater, composer);
    }

    /** Updater.init: runs updater on the node, as update does. */
    public static void initialize(Function1 updater, Composer composer) {
        update(updater, composer);
    }

    /** stringResource(id), as EarbudsComposable names it. */
    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /** Updater.init: runs init on the node when it is new (ComposeContentLambda's name for it). */
    public static void init(Function1 init, Composer composer) {
        if (composer.inserting) {
            update(init, composer);
        }
    }
}
