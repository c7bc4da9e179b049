package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.compose.ui.viewinterop's measure-spec helper: the spec for a hosted view from a min/max range and its layout-params size. */
public final class ViewSpecs {
    private ViewSpecs() {
    }

    public static int childSpec(View view, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            // A fixed size (or a fixed range) is exact, kept within the range.
            int size = preferred >= 0 ? Math.max(min, Math.min(preferred, max)) : min;
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        boolean bounded = max != Constraints.Infinity;
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && bounded) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && bounded) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
