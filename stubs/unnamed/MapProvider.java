package unnamed;

import java.util.Map;

/** Stand-in for Compose's SaveableStateRegistry as BundleSaver saves it: e() is performSave, the lists of values by key. */
public interface MapProvider {
    Map e();
}
