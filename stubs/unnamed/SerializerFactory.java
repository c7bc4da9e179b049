package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lazy list serializers of FocusTemplateV3: kind 17 for actions, 18 for textButton. */
public final class SerializerFactory implements Function0 {
    private final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new ListSerializerAdapter(ActionInfoSerializer.INSTANCE);
            case 18:
                return new ListSerializerAdapter(TextButtonSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No serializer of kind " + kind);
        }
    }
}
