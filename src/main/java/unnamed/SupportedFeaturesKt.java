/*
 * Holds a set of four serial descriptors; isSupported is true only for a descriptor that is
 * nullable and is also in that set.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class SupportedFeaturesKt {
    public static final Set supportedFeatures = ArraysKt.toSet(new SerialDescriptor[]{UIntSerializer.uIntDescriptor, ULongSerializer.descriptor, EmptyByteArray.descriptor, UShortSerializer.descriptor});

    public static final boolean isSupported(SerialDescriptor serialDescriptor) {
        return serialDescriptor.isNullable() && supportedFeatures.contains(serialDescriptor);
    }
}
