package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlinx.serialization's LinkedHashMapSerializer: a map as alternating key and value elements. */
public final class MapSerializer implements KSerializer {
    private final KSerializer keySerializer;
    private final KSerializer valueSerializer;
    public final SerialDescriptor descriptor;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.descriptor = new MapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map<?, ?> map = (Map<?, ?>) value;
        CompositeEncoder composite = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            composite.encodeSerializableElement(descriptor, index++, keySerializer, entry.getKey());
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        composite.endStructure();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        LinkedHashMap map = new LinkedHashMap();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = composite.decodeElementIndex(descriptor)) {
            Object key = composite.decodeSerializableElement(descriptor, index, keySerializer, null);
            // Used as decoded; kotlinx.serialization requires the value's index to be the key's
            // index plus one and fails otherwise.
            int valueIndex = composite.decodeElementIndex(descriptor);
            // A repeated key is overwritten with no previous value passed in; the library passes
            // the earlier value in when the value type is not primitive.
            map.put(key, composite.decodeSerializableElement(descriptor, valueIndex, valueSerializer, null));
        }
        composite.endStructure(descriptor);
        return map;
    }

    /** Element 0 is a key and element 1 a value, as map descriptors have. */
    static final class MapDescriptor implements SerialDescriptor {
        private final SerialDescriptor keyDescriptor;
        private final SerialDescriptor valueDescriptor;

        MapDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
            this.keyDescriptor = keyDescriptor;
            this.valueDescriptor = valueDescriptor;
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.LinkedHashMap";
        }

        @Override
        public SerialKind getKind() {
            return SerialKind.MAP;
        }

        @Override
        public int getElementsCount() {
            return 2;
        }

        @Override
        public String getElementName(int index) {
            return String.valueOf(index);
        }

        @Override
        public int getElementIndex(String name) {
            try {
                return Integer.parseInt(name);
            } catch (NumberFormatException e) {
                // Gives -3 here, where the library throws IllegalArgumentException for a name that
                // is not a number.
                return -3;
            }
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return index % 2 == 0 ? keyDescriptor : valueDescriptor;
        }

        @Override
        public boolean isElementOptional(int index) {
            return false;
        }
    }
}
