package unnamed;

/** Stand-in for the facade parts that Kotlin's CollectionsKt extends; none of their members is called. */
public abstract class BaseIterable {
}
