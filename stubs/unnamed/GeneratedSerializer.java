package unnamed;

/** Stand-in for kotlinx.serialization.internal.GeneratedSerializer: a plugin-made class serializer. */
public interface GeneratedSerializer extends KSerializer {
    /** One serializer per element, in element index order. */
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}
