/*
 * Delivers parsed settings to a HeadMotionStateHolder only when they still match the request the
 * holder is waiting for. The variant is fixed at construction and selects one of the two branches
 * of invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalDispatch implements Function1 {
    public int expectedId;
    public HeadMotionStateHolder owner;
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                HeadMotionStateHolder owner = this.owner;
                int expectedId = this.expectedId;
                ParsedSettings settings = (ParsedSettings) obj;
                // Settings are applied only while the owner is dirty and its pendingCount still
                // equals the id captured here, so a reply to an older request is dropped (for
                // example expectedId 3 after pendingCount has moved to 4).
                if (owner.isDirty && expectedId == owner.pendingCount) {
                    owner.setHeadMotionState(settings);
                }
                return unit;
            }
            default: {
                HeadMotionStateHolder owner = this.owner;
                int expectedId = this.expectedId;
                ParsedSettings settings = (ParsedSettings) obj;
                if (owner.isDirty && expectedId == owner.pendingCount) {
                    owner.setHeadMotionState(settings);
                }
                return unit;
            }
        }
    }

    public ConditionalDispatch(int i) {
        this.variant = i;
    }
}
