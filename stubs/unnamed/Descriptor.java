package unnamed;

/** Stand-in for kotlinx.serialization's SerialDescriptor under the name PaintWrapper's JSON path uses; SerialDescriptor extends it. */
public interface Descriptor {
    SerialKind getKind();

    String getElementName(int index);
}
