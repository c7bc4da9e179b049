package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlinx.serialization.json's deferred element descriptors (JsonElementSerializer's builder): each kind makes one JSON node type's descriptor. */
public final class DescriptorFactory implements Function0 {
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // No kind gives the JsonArray descriptor, which the library's JsonElement descriptor also
        // defers to.
        switch (kind) {
            case 26:
                return JsonPrimitiveSerializer.descriptor;
            case 27:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 28:
                return JsonLiteralSerializer.INSTANCE.getDescriptor();
            case 29:
                return JsonObjectDescriptor.INSTANCE;
            default:
                throw new IllegalStateException("no descriptor of kind " + kind);
        }
    }
}
