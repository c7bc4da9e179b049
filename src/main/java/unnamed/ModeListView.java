package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view a sound-mode list sits in (ComposeContentLambda kind 5): a picked mode goes to
 * onModeSelected, and a mode that has choices opens a popup whose pick goes to onChoiceSelected
 * (no popup when that is null).
 */
public class ModeListView extends View {
    public Function1 onModeSelected;
    public Function1 onChoiceSelected;

    public ModeListView(Context context) {
        super(context);
    }
}
