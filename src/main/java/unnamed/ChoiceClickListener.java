package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A pick in a sound mode's choice popup (ComposeContentLambda kind 5): the choice whose id the item carries goes to callback. */
public final class ChoiceClickListener implements PopupMenu.OnMenuItemClickListener {
    public List choices;
    public Function1 callback;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (Object entry : choices) {
            ModeChoice choice = (ModeChoice) entry;
            if (choice.id == item.getItemId()) {
                callback.invoke(choice);
                return true;
            }
        }
        return false;
    }
}
