package unnamed;

/** Stand-in for kotlinx.serialization's shared EMPTY_SERIALIZER_ARRAY (a class without type parameters). */
public final class EmptyTypeParams {
    public static final KSerializer[] EMPTY = new KSerializer[0];
}
