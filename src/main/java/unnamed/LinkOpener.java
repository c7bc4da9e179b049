/*
 * A no-argument callback that opens one of four fixed project web pages in the given context. The
 * page is chosen by the index set at construction, and invoke always returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LinkOpener implements Function0 {
    public final int linkIndex;
    public final Context context;

    public LinkOpener(Context context, int linkIndex) {
        this.linkIndex = linkIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int linkIndex = this.linkIndex;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Indexes 0, 1 and 2 each map to their own page. Any other value, including negatives and
        // numbers above 2, falls through to the default page, so an index outside that range never
        // fails.
        switch (linkIndex) {
            case 0:
                HuaweiPodsUiKt.openUrl(context, "https://github.com/example-dev");
                return unit;
            case 1:
                HuaweiPodsUiKt.openUrl(context, "https://github.com/example-dev/HuaweiPods");
                return unit;
            case 2:
                HuaweiPodsUiKt.openUrl(context, "https://github.com/example-dev/HuaweiPods/releases");
                return unit;
            default:
                HuaweiPodsUiKt.openUrl(context, "https://github.com/example-dev/HuaweiPods/issues");
                return unit;
        }
    }
}
