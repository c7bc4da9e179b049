package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx.serialization's ArrayListSerializer: a list as a JSON array of its elements. */
public final class ListSerializerAdapter implements KSerializer {
    private final KSerializer elementSerializer;
    private final SerialDescriptor descriptor;

    public ListSerializerAdapter(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ArrayDescriptor("kotlin.collections.ArrayList", elementSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, list.size());
        for (int i = 0; i < list.size(); i++) {
            composite.encodeSerializableElement(descriptor, i, elementSerializer, list.get(i));
        }
        composite.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayList list = new ArrayList();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = composite.decodeElementIndex(descriptor)) {
            // Each element is appended in the order it arrives, whatever its index;
            // kotlinx.serialization's ArrayListSerializer adds it at the decoded index and can
            // also decode sequentially.
            list.add(composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return list;
    }
}
