package unnamed;

/** Stand-in for Kotlin's CoroutineContext under its decompiled name; CoroutineContext extends it. */
public interface uv {
}
