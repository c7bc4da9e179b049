/*
 * A click on this span is forwarded to host.a as the accessibility action actionId, with spanId
 * stored in the arguments Bundle under a fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {

    public int actionId;

    public int spanId;

    public w2 host;

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.a.performAction(this.actionId, bundle);
    }
}
