package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Key under its decompiled name; CoroutineContextKey implements it. */
public interface tv {
}
