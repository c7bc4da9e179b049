package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;

/** Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: the named elements of a descriptor being built. */
public final class TypeSerializerBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Lazy> elementDescriptors = new ArrayList<>();

    /** Adds an element whose descriptor is made only when first asked for, so mutually nested types can refer to each other. */
    public static void register(TypeSerializerBuilder builder, String name, Lazy descriptor) {
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }

    /** The annotations the built descriptor carries. */
    public List annotations = new ArrayList<>();

    /** Adds an element whose descriptor is already made. */
    public static void addElement(TypeSerializerBuilder builder, String name, SerialDescriptor descriptor) {
        register(builder, name, kotlin.LazyKt.lazyOf(descriptor));
    }
}
