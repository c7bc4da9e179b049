package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for androidx.compose.ui.viewinterop.AndroidViewHolder: the view group holding an embedded Android view. */
public abstract class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }

    // Re-measures and re-lays out the held view after the state it reads changed.
    public abstract void refreshLayout();
}
