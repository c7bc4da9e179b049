package unnamed;

/** Stand-in for kotlinx.serialization's StructureKind under the name the JSON path uses; LIST is SerialKind's own LIST. */
public final class StructureKinds {
    public static final SerialKind LIST_KIND = SerialKind.LIST;

    private StructureKinds() {
    }
}
