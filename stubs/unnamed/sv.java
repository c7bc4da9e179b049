package unnamed;

/** Stand-in for Kotlin's CoroutineContext.Element under its decompiled name; CoroutineContextElement extends it. */
public interface sv {
}
