package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 16 (backStack, context): back: leaves the page on top, or the app on its last page.
 * Kind 17 (context, text): copies the text (the About page's repository text) to the clipboard
 * under the label "HuaweiPods QQ", then toasts that it is copied (SwitchThunk case 17).
 */
public final class TwoArgAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            Stack backStack = (Stack) first;
            if (backStack.size() > 1) {
                backStack.remove(backStack.size() - 1);
            } else if (second instanceof Activity) {
                ((Activity) second).finish();
            }
        } else {
            // SwitchThunk case 17's body, which stands here while SwitchThunk.java is out of the build.
            Context prev = (Context) first;
            String publish = (String) second;
            ClipboardManager clipboard = (ClipboardManager) prev.getSystemService(ClipboardManager.class);
            // With no clipboard service nothing is copied, yet the toast below still shows.
            if (clipboard != null) {
                ClipData value = ClipData.newPlainText("HuaweiPods QQ", publish);
                clipboard.setPrimaryClip(value);
            }

            Toast.makeText(prev, 2131362155, 0).show();
        }
        return Unit.INSTANCE;
    }
}
