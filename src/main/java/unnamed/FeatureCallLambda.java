/*
 * Replays one of two composable calls with captured arguments: variant 0 calls AnimatedItem on a
 * MutationPolicy, and any other variant calls ToggleItem. The untyped target and payload fields
 * hold whatever objects the chosen branch casts them to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FeatureCallLambda implements Function2 {
    public boolean enabled;
    public Object payload;
    public Object target;
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // For variant 0, target must be a MutationPolicy and payload an AnimatedItemState,
                // or the casts throw.
                MutationPolicy mutationPolicy = (MutationPolicy) this.target;
                AnimatedItemState animatedItemState = (AnimatedItemState) this.payload;
                boolean z = this.enabled;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                mutationPolicy.AnimatedItem(animatedItemState, z, composer, ChangedFlags.update(385));
                break;
            default:
                String title = (String) this.target;
                boolean checked = this.enabled;
                Function0 action = (Function0) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here target must be the title String and payload a Function0; the Integer
                // argument is ignored, and each branch passes its own fixed flag value (385 or 1).
                ToggleItems.ToggleItem(title, checked, action, composer2, ChangedFlags.update(1));
                break;
        }
        return unit;
    }

    public FeatureCallLambda(int i) {
        this.variant = i;
    }
}
