/*
 * Holds a companion and one lazily created instance from ValueFactory(15); under PUBLICATION mode,
 * racing first readers may each compute it, but only one value is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public abstract class ConstantsHolder {
    public static final ConstantsHolderCompanion Companion = new ConstantsHolderCompanion();
    public static final Lazy instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(15));
}
