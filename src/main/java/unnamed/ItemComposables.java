/*
 * Emits one layout node for each SpanRange in a list, inside a restartable group. Each node gets a
 * shared remembered measure policy, and that span's content lambda renders its slice of the text.
 * If both inputs are known unchanged, the group is skipped. Afterwards a RestartLambda holding the
 * same text, list and flags is installed, so the group can re-run by itself.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class ItemComposables {

    public static final Pair defaultEntry = new Pair(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void renderItems(TextSpan text, List items, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int flags;
        // Bits with mask 6 describe the text argument. If neither bit is set, the composer is
        // asked: 4 means changed, 2 means unchanged. For example, changed = 0 with a different
        // text gives flags 4.
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Bits with mask 48 do the same for the list, compared by instance: 32 means changed, 16
        // means unchanged.
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(items) ? 32 : 16;
        }
        // flags & 19 equals 18 only when both inputs are marked unchanged and bit 0 is clear. With
        // flags 18 the composer may skip the body and jump to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                SpanRange holder2 = (SpanRange) items.get(index);
                Function3 content = (Function3) holder2.tag;
                int start = holder2.start;
                int end = holder2.end;
                // The slot holds the Defaults.pool sentinel on first composition. fillEach is
                // stored there once and then read back on every later pass.
                Object remembered = composer.rememberedValue();
                if (remembered == Defaults.pool) {
                    remembered = MeasurePolicies.fillEach;
                    composer.updateRememberedValue(remembered);
                }
                IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) remembered;
                int compositeKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
                Function0 composeNodeFactory = ComposeNodeKeys.factory;
                // When inserting, a fresh node is built from the factory; otherwise the existing
                // node is reused. The updaters then set policy, locals, key hash and modifier
                // before the content runs.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdaters.set(ComposeNodeKeys.measurePolicy, composer, intrinsicMeasurePolicy);
                ComposerUpdaters.set(ComposeNodeKeys.locals, composer, compositionContext);
                ComposerUpdaters.set(ComposeNodeKeys.keyHash, composer, Integer.valueOf(compositeKey));
                ComposerUpdaters.update(ComposeNodeKeys.keyHashUpdate, composer);
                ComposerUpdaters.set(ComposeNodeKeys.modifier, composer, modifier);
                // Each span renders text.text from start up to end, exclusive. For "abcdef" with
                // start 2 and end 5, the slice is "cde". end(true) closes the node opened for this
                // span.
                content.invoke(text.text.substring(start, end), composer, 0);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case nothing is installed. The fence makes the
        // stores to the lambda's fields visible before it is published through updateBlock.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartLambda restartLambda = new RestartLambda(0);
            restartLambda.f = text;
            restartLambda.g = items;
            restartLambda.e = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restartLambda;
        }
    }
}
