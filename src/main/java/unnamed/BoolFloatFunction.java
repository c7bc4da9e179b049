/*
 * Two-argument function that casts its first argument to Drawing and its second to a number, then
 * forwards them with the filter chain to HookLogger.applyFilters.
 */
package unnamed;

public final class BoolFloatFunction extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final FilterStep[] filters;

    public BoolFloatFunction(final FilterStep[] filters, final int kind) {
        super(2);
        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only kind 0 passes true; every other kind passes false.
        if (this.kind == 0) {
            return HookLogger.applyFilters((Drawing)o, true, this.filters, ((Number)o2).floatValue());
        }
        return HookLogger.applyFilters((Drawing)o, false, this.filters, ((Number)o2).floatValue());
    }
}
