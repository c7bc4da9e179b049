package unnamed;

/**
 * Equality and hash delegate to the wrapped Class, so value must be non-null before either is
 * called.
 */
public final class ClassReference implements KClassMarker {
    public Class value;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && this.value.equals(((ClassReference) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value.toString() + " (Kotlin reflection is not available)";
    }

    /** The class's simple name; null for an anonymous class, which has none. */
    public final String simpleName() {
        return this.value.isAnonymousClass() ? null : this.value.getSimpleName();
    }

    /** The class's qualified name, as entry-registration errors report it. */
    public final String getName() {
        return this.value.getName();
    }
}
