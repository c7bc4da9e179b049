package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the context menu's click lambdas: kind 9 runs a text item and closes the menu, 25 starts a classification's intent. */
public final class ClickLambda implements Function0 {
    public Object capture1;
    public Object capture2;
    public final int kind;

    public ClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            ((TextMenuItem) capture1).onClick.invoke();
            ((MenuState) capture2).close();
        } else {
            Intent intent = ((TextClassification) capture2).getIntent();
            if (intent != null) {
                ((Context) capture1).startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
