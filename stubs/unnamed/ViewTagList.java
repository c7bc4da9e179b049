package unnamed;

import java.util.List;

/** Stand-in for the list a Compose view keeps under a view tag (one per view, made on first use). */
public final class ViewTagList {
    public List<Object> entries;
}
