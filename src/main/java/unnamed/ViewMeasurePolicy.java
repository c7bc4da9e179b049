/*
 * Measures a hosted Android View so it can sit in a layout tree. Layout constraints and intrinsic
 * queries become View.MeasureSpec values through ViewSpecs.childSpec, the view is measured, and
 * its measured size is reported. measure also returns a ViewPlacementBlock that places the view
 * for layoutNode.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewMeasurePolicy implements IntrinsicMeasurePolicy {
    public HostView view;
    public LayoutNode layoutNode;

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        HostView hostView = this.view;
        // Intrinsic queries leave the other axis UNSPECIFIED (makeMeasureSpec(0, 0)), so the min
        // and max intrinsics of the same axis measure identically and return the same value. Each
        // query remeasures the view itself.
        hostView.measure(ViewSpecs.childSpec(hostView, 0, i, hostView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        HostView hostView = this.view;
        hostView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewSpecs.childSpec(hostView, 0, i, hostView.getLayoutParams().height));
        return hostView.getMeasuredWidth();
    }

    @Override
    public MeasureResult measure(MeasureScope measureScopeImpl, List list, long j) {
        HostView hostView = this.view;
        // With no child, the view takes the minimum constraint size and places nothing.
        if (hostView.getChildCount() == 0) {
            return measureScopeImpl.layout(Constraints.minWidth(j), Constraints.minHeight(j), EmptyMap.INSTANCE, PlacementBlocks.EMPTY);
        }
        // Nonzero minimums are pushed onto the first child so it grows to at least that size; a
        // zero minimum leaves the child's earlier minimum in place.
        if (Constraints.minWidth(j) != 0) {
            hostView.getChildAt(0).setMinimumWidth(Constraints.minWidth(j));
        }
        if (Constraints.minHeight(j) != 0) {
            hostView.getChildAt(0).setMinimumHeight(Constraints.minHeight(j));
        }
        hostView.measure(ViewSpecs.childSpec(hostView, Constraints.minWidth(j), Constraints.maxWidth(j), hostView.getLayoutParams().width), ViewSpecs.childSpec(hostView, Constraints.minHeight(j), Constraints.maxHeight(j), hostView.getLayoutParams().height));
        return measureScopeImpl.layout(hostView.getMeasuredWidth(), hostView.getMeasuredHeight(), EmptyMap.INSTANCE, new ViewPlacementBlock(hostView, this.layoutNode, 1));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        HostView hostView = this.view;
        hostView.measure(ViewSpecs.childSpec(hostView, 0, i, hostView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        HostView hostView = this.view;
        hostView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), ViewSpecs.childSpec(hostView, 0, i, hostView.getLayoutParams().height));
        return hostView.getMeasuredWidth();
    }
}
