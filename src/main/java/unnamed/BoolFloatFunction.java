package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BoolFloatFunction extends Lambda implements Function2 {
    public final int kind;
    public final FilterStep[] filters;

    public BoolFloatFunction(final FilterStep[] filters, final int kind) {
        super(2);
        this.kind = kind;
        this.filters = filters;
    }

    /**
     * kind 0 passes true and any other kind passes false. o must be a Drawing and o2 a Number.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        if (this.kind == 0) {
            return HookLogger.applyFilters((PlacementScope)o, true, this.filters, ((Number)o2).floatValue());
        }
        return HookLogger.applyFilters((PlacementScope)o, false, this.filters, ((Number)o2).floatValue());
    }
}
