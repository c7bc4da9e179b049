package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Stand-in for the Compose floating text toolbar callback: positions the toolbar from its state. */
public class FloatingCallback extends ActionMode.Callback2 {
    public ActionModeState state;

    /**
     * Compose's callback adds copy, paste, cut and select-all items here; this stub adds none.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(state.contentRect);
    }
}
