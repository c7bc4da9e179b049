package unnamed;

import java.util.ArrayList;

/** Stand-in for Kotlin's list builder, the list that buildList { } fills. */
public final class CloseableList extends ArrayList {
}
