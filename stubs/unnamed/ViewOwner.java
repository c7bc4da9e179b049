package unnamed;

import android.view.View;

/** Stand-in for the owner of the platform view a text input connection is made for (MultiTask case 13). */
public final class ViewOwner {
    public View view;
}
