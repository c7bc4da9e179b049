package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 16 (backStack, context): back: leaves the page on top, or the app on its last page.
 * Kind 17 (context, text): copies the text (the repository address) to the clipboard.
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
            Context context = (Context) first;
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("HuaweiPods", (String) second));
            }
        }
        return Unit.INSTANCE;
    }
}
