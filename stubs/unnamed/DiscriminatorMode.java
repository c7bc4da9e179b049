package unnamed;

/** Stand-in for kotlinx.serialization.json.ClassDiscriminatorMode: where the class discriminator is written. */
public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
