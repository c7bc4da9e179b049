package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Set;

/** Stand-in for androidx.savedstate.Recreator's saved-state provider: the class names to recreate after restore. */
public final class Restarter implements StateProvider {
    public Set<String> classes;

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classes));
        return bundle;
    }
}
