package unnamed;

import kotlin.collections.CollectionsKt;

/** Stand-in for the part of Kotlin's collection helpers facade that CollectionHelpers extends. */
public abstract class CollectionsBase {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
