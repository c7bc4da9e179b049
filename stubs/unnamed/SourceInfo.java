package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for androidx.compose.runtime's GroupSourceInformation: the source information a group
 * recorded and its children in order, each either a slot-table anchor (SourceLeaf) or a nested
 * SourceInfo; null children for a group with none.
 */
public final class SourceInfo {
    public ArrayList children;
}
