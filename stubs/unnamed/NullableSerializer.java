package unnamed;

/** Stand-in for kotlinx.serialization's NullableSerializer and its `.nullable` extension: null or the wrapped serializer's value. */
public final class NullableSerializer implements KSerializer {
    /**
     * Unlike kotlinx.serialization's NullableSerializer, this stub defines no equals or hashCode,
     * so two wrappers of one serializer compare unequal.
     */
    private final KSerializer serializer;
    private final SerialDescriptor descriptor;

    private NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    public static KSerializer nullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : decoder.decodeNull();
    }

    /** The wrapped descriptor, marked nullable. */
    private static final class NullableDescriptor extends WrappingDescriptor {
        NullableDescriptor(SerialDescriptor original) {
            this.original = original;
        }

        @Override
        public String getSerialName() {
            return original.getSerialName() + "?";
        }

        @Override
        public boolean isNullable() {
            return true;
        }
    }
}
