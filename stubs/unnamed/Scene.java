package unnamed;

import java.util.Map;

/** Stand-in for androidx.navigation3's Scene: one shown screen, identified by its key, with metadata for its transitions. */
public interface Scene {
    Object getKey();

    Map getMetadata();
}
