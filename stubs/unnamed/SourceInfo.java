package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.compose.runtime's GroupSourceInformation: a group's children in order, each a slot-table anchor (SourceLeaf) or a nested SourceInfo (null where it has none). */
public final class SourceInfo {
    public ArrayList children;
}
