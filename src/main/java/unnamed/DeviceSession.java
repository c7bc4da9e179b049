package unnamed;

import android.content.Context;

/** The device session EarbudsComposable's label 2 confirms with (its second button); nothing in the tree opens one yet. */
public interface DeviceSession {
    void confirm(Context context, String address);
}
