package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for kotlinx.serialization.descriptors.SerialDescriptor: names, kinds and optionality of a type's elements. */
public interface SerialDescriptor extends Descriptor {
    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    /** -3 when no element has this name, as in the library. */
    int getElementIndex(String name);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    default List getAnnotations() {
        return Collections.emptyList();
    }

    default List getElementAnnotations(int index) {
        return Collections.emptyList();
    }
}
