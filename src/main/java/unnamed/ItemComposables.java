package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class ItemComposables {

    public static final Pair defaultEntry = new Pair(DefaultStyle.d, DefaultStyle.d);

    /**
     * Emits one layout node per item, each showing the text between that item's start and end
     * offsets.
     */
    public static final void renderItems(TextSpan text, List items, Composer composer, int changed) {
        composer.c0(-1794596951);
        int flags;
        // Bits 1-2 describe text and bits 4-5 describe items. When they are unknown (0), the
        // composer compares the values and marks changed (4/32) or unchanged (2/16).
        if ((changed & 6) == 0) {
            flags = (composer.f(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.h(items) ? 32 : 16;
        }
        // 19 masks both unchanged markers and bit 0. For example, 2 | 16 = 18 with bit 0 clear
        // skips the body.
        if (composer.S(flags & 1, (flags & 19) != 18)) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                Holder2 holder2 = (Holder2) items.get(index);
                Function3 content = (Function3) holder2.a;
                int start = holder2.b;
                int end = holder2.c;
                // The measure policy is remembered once in the slot table and reused afterwards.
                Object remembered = composer.N();
                if (remembered == Defaults.pool) {
                    remembered = MeasurePolicies.d;
                    composer.k0(remembered);
                }
                IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) remembered;
                int compositeKey = Long.hashCode(composer.T);
                CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
                Function0 composeNodeFactory = ComposeNodeKeys.factory;
                composer.e0();
                // While inserting, a new node is created from the factory. Otherwise the existing
                // node is reused.
                if (composer.S) {
                    composer.k(composeNodeFactory);
                } else {
                    composer.n0();
                }
                ComposerUpdaters.m(ComposeNodeKeys.measurePolicy, composer, intrinsicMeasurePolicy);
                ComposerUpdaters.m(ComposeNodeKeys.locals, composer, compositionContext);
                ComposerUpdaters.m(ComposeNodeKeys.keyHash, composer, Integer.valueOf(compositeKey));
                ComposerUpdaters.l(ComposeNodeKeys.keyHashUpdate, composer);
                ComposerUpdaters.m(ComposeNodeKeys.modifier, composer, modifier);
                content.f(text.subSequence(start, end).e, composer, 0);
                composer.q(true);
            }
        } else {
            composer.V();
        }
        ComposableMetadata scope = composer.t();
        if (scope != null) {
            RestartLambda restartLambda = new RestartLambda(0);
            restartLambda.f = text;
            restartLambda.g = items;
            restartLambda.e = changed;
            // The fence makes the lambda's fields visible before it is published to the restart
            // scope.
            VarHandle.storeStoreFence();
            scope.d = restartLambda;
        }
    }
}
