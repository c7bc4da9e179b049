/*
 * Composable lambda that shows a placeholder icon sized by the radius field, or skips its group
 * when the composer allows skipping.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposableFloatLambda implements Function3 {
    public float radius;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {

        int changedParam = (int) o3;

        float localRadius = this.radius;

        Composer composer = (Composer) o2;

        int changed = changedParam & 1;

        int flags = changedParam & 17;

        // The second argument is false only when the changed bits under mask 17 read exactly 16,
        // meaning bit 4 is set and bit 0 is clear; bit 0 alone is passed as the first argument.
        boolean needsRecompose = composer.shouldExecute(changed, flags != 16);

        if (needsRecompose) {
            float slotRadius = localRadius;

            float size = slotRadius;

            Palette.PlaceholderIcon(composer,

                    WeightModifiers.withSize(ModifierCompanion.INSTANCE, size));

        } else {
            // On skip nothing new is emitted, and the composer keeps what the group produced
            // before.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
