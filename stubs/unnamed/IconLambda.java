package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the context menu's icon lambdas (tint, composer, changed): kind 0 a text item's
 * resource, 1 a classification's drawable, 2 a RemoteAction's icon. Nothing draws here, so the
 * icon each would show is only kept.
 */
public final class IconLambda implements Function3 {
    public Object capture1;
    public final int kind;
    public Object shown;

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tint, Object composer, Object changed) {
        switch (kind) {
            case 0:
                shown = ((TextMenuItem) capture1).iconRes;
                break;
            case 1:
                shown = (Drawable) capture1;
                break;
            default:
                shown = ((RemoteAction) capture1).getIcon();
                break;
        }
        return Unit.INSTANCE;
    }
}
