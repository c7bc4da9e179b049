package unnamed;

import java.util.Arrays;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl: the descriptor buildSerialDescriptor makes from a DescriptorBuilder. */
public final class DescriptorHolder implements SerialDescriptor {
    public final String serialName;
    private final SerialKind kind;
    // The type parameters' descriptors.
    public final SerialDescriptor[] valueSerializer;
    private final String[] names;
    private final SerialDescriptor[] descriptors;
    private final boolean[] optional;

    public DescriptorHolder(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.valueSerializer = typeParameters;
        this.names = builder.names.toArray(new String[0]);
        this.descriptors = builder.descriptors.toArray(new SerialDescriptor[0]);
        this.optional = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            optional[i] = builder.optional.get(i);
        }
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return names.length;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    @Override
    public int getElementIndex(String name) {
        int index = Arrays.asList(names).indexOf(name);
        return index < 0 ? -3 : index;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(serialName).append('(');
        // DispatchFunction2 kind 19 writes an element as "name: serial name".
        DispatchFunction2 element = new DispatchFunction2(19);
        element.state = this;
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(element.invoke(i));
        }
        return sb.append(')').toString();
    }
}
