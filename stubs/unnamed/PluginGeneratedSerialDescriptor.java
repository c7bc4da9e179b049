/*
 * Keeps element names and optional flags in addElement order, and fetches element descriptors from
 * the child serializers once, on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: the class descriptor
 * a generated serializer fills with addElement, whose element descriptors come from its child serializers.
 */
public class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    private final String serialName;
    private final GeneratedSerializer generatedSerializer;
    private final int elementsCount;
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> optional = new ArrayList<>();
    // Filled on first use: the serializer's static block is still running when the names are added.
    private KSerializer[] children;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
    }

    public final void addElement(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }

    public final KSerializer[] childSerializers() {
        if (children == null) {
            children = generatedSerializer == null ? EmptyTypeParams.EMPTY : generatedSerializer.childSerializers();
        }
        return children;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return childSerializers()[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public String toString() {
        // Gives e.g. Foo[a, b], unlike kotlinx.serialization, which lists each name with its
        // element's serial name.
        return serialName + names;
    }
}
