package unnamed;

import android.os.Bundle;

/** Stand-in for androidx.savedstate's SavedStateProvider under the name BundleSaver implements it by; its toBundle is saveState. */
public interface BundleProvider extends StateProvider {
    Bundle toBundle();

    @Override
    default Bundle saveState() {
        return toBundle();
    }
}
