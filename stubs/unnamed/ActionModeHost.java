package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Stand-in for the Compose text toolbar host: the view that starts the floating action mode and the mode it shows. */
public class ActionModeHost {
    public View view;
    public ActionMode actionMode;
}
