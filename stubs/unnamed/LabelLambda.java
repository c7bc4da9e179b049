package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function2;

/** Stand-in for the context menu's composable label lambdas: kind 6 a text item's label, 22 a classification's, 23 a RemoteAction's title. */
public final class LabelLambda implements Function2 {
    public Object capture1;
    public final int kind;

    public LabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 6:
                return ((TextMenuItem) capture1).label;
            case 22: {
                CharSequence label = ((TextClassification) capture1).getLabel();
                return label != null ? label.toString() : null;
            }
            default:
                return ((RemoteAction) capture1).getTitle().toString();
        }
    }
}
