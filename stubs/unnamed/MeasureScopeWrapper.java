package unnamed;

/** Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope: a measure scope over an intrinsic query's scope. */
public final class MeasureScopeWrapper implements MeasureScope {
    final IntrinsicMeasureScope scope;
    final LayoutDirection layoutDirection;

    public MeasureScopeWrapper(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }
}
