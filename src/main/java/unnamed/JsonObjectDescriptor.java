/*
 * Serial descriptor for a JSON object, exposed as a single shared instance with a fixed serial
 * name and a map shape. Index lookups and element descriptors are forwarded to a delegate map
 * descriptor. Kind, element count, names, nullability and annotations are answered with constants.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.lang.invoke.VarHandle;
import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public SerialDescriptor delegate;

    static {
        JsonObjectDescriptor jsonObjectDescriptor = new JsonObjectDescriptor();
        // Loads the key and value serializers before the delegate is built.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        jsonObjectDescriptor.delegate = BluetoothUtils.mapSerializer().descriptor;
        // The fence orders the delegate write before the instance is published, so any reader of
        // INSTANCE sees the delegate already set.
        VarHandle.storeStoreFence();
        INSTANCE = jsonObjectDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public final int getElementIndex(String str) {
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final SerialKind getKind() {
        // Touching the delegate makes a null delegate throw NullPointerException here, as in the
        // other methods that return constants.
        this.delegate.getClass();
        return SerialKind.MAP;
    }

    @Override
    public final int getElementsCount() {
        this.delegate.getClass();
        return 2;
    }

    @Override
    public final String getElementName(int i) {
        this.delegate.getClass();
        // Element names are the index as text: index 0 gives "0" and index 1 gives "1".
        return String.valueOf(i);
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate is still called, so any index check it performs still applies, but its
        // result is replaced by an empty list.
        this.delegate.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.delegate.isElementOptional(i);
        return false;
    }
}
