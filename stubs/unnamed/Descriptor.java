package unnamed;

/** Stand-in for kotlinx.serialization's SerialDescriptor as the JSON path reads it (kind and element names); every SerialDescriptor is one. */
public interface Descriptor {
    SerialKind getKind();

    String getElementName(int index);
}
