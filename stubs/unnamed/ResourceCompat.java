package unnamed;

import android.os.Build;

/** Stand-in for the API-level check the compiler outlined before Resources.getColor(id, theme): the running SDK level. */
public final class ResourceCompat {
    public static final int marker = Build.VERSION.SDK_INT;

    private ResourceCompat() {
    }
}
