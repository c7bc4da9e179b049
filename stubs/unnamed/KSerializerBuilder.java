package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the sealed serializer's descriptor builder action: a "type" name and a "value" listing each subclass by serial name. */
public final class KSerializerBuilder implements Function1 {
    private final int id;
    public FocusTemplate template;

    public KSerializerBuilder(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        final DescriptorBuilder builder = (DescriptorBuilder)arg;
        DescriptorBuilder.addElement(builder, "type", StringSerializer.INSTANCE.getDescriptor());
        final var value = HookLogger.buildDescriptor("kotlinx.serialization.Sealed<" + template.baseName + ">", SerialKind.CONTEXTUAL, new SerialDescriptor[0], subclasses -> {
            for (KSerializer serializer : template.subclassSerializers) {
                final SerialDescriptor descriptor = serializer.getDescriptor();
                DescriptorBuilder.addElement((DescriptorBuilder)subclasses, descriptor.getSerialName(), descriptor);
            }
            return Unit.INSTANCE;
        });
        DescriptorBuilder.addElement(builder, "value", value);
        return Unit.INSTANCE;
    }
}
