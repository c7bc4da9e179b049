package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: collects the elements a built descriptor will have. */
public final class DescriptorBuilder {
    public final String serialName;
    final List<String> names = new ArrayList<>();
    final List<SerialDescriptor> descriptors = new ArrayList<>();
    final List<Boolean> optional = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds a required element; a name can be added once. */
    public static void addElement(DescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
        builder.optional.add(false);
    }
}
