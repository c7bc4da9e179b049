package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the context menu's RemoteAction click (kind 3): sends the action's intent. */
public final class ActionClickLambda implements Function0 {
    public Object capture1;
    public final int kind;

    public ActionClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            ((RemoteAction) capture1).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent has nowhere to go; the menu click then does nothing.
        }
        return Unit.INSTANCE;
    }
}
