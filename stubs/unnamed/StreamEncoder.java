package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for kotlinx.serialization.json's StreamingJsonEncoder: one instance per open
 * structure, putting each value into the org.json object or array of that structure.
 */
public final class StreamEncoder extends ElementEncoder {
    private final JsonFormat json;
    // JSONObject or JSONArray of this structure; null for the top-level value.
    private final Object container;
    private final boolean mapMode;
    // Name under which the next value goes into a JSONObject.
    private String key;
    // In a map, even elements are keys and odd elements their values.
    private boolean keyTurn;
    Object result;
    // Set by encodeInline for kotlin.UByte/UShort/UInt/ULong: the next number is written unsigned.
    private boolean unsignedNext;

    StreamEncoder(JsonFormat json, Object container, boolean mapMode) {
        this.json = json;
        this.container = container;
        this.mapMode = mapMode;
    }

    static String print(Object value) {
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }

    private void put(Object value) {
        if (container instanceof JSONArray) {
            ((JSONArray) container).put(value);
        } else if (container instanceof JSONObject) {
            if (mapMode && keyTurn) {
                key = String.valueOf(value);
                keyTurn = false;
                return;
            }
            try {
                ((JSONObject) container).put(key, value);
            } catch (JSONException e) {
                throw new BaseLabel(e.getMessage());
            }
        } else {
            result = value;
        }
    }

    @Override
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        if (mapMode) {
            keyTurn = index % 2 == 0;
        } else if (container instanceof JSONObject) {
            key = descriptor.getElementName(index);
        }
        return true;
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        Object structure = kind == SerialKind.LIST ? new JSONArray() : new JSONObject();
        put(structure);
        return new StreamEncoder(json, structure, kind == SerialKind.MAP);
    }

    @Override
    public boolean isReady() {
        return json.configuration.encodeDefaults;
    }

    @Override
    public void encodeString(String value) {
        put(value);
    }

    static boolean isUnsigned(SerialDescriptor descriptor) {
        if (!descriptor.isInline()) {
            return false;
        }
        String name = descriptor.getSerialName();
        return name.equals("kotlin.UByte") || name.equals("kotlin.UShort") || name.equals("kotlin.UInt") || name.equals("kotlin.ULong");
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        unsignedNext = isUnsigned(descriptor);
        return this;
    }

    private boolean takeUnsigned() {
        boolean unsigned = unsignedNext;
        unsignedNext = false;
        return unsigned;
    }

    @Override
    public void encodeInt(int value) {
        put(takeUnsigned() ? (Object) Integer.toUnsignedLong(value) : (Object) value);
    }

    @Override
    public void encodeLong(long value) {
        put(takeUnsigned() && value < 0 ? (Object) new java.math.BigInteger(Long.toUnsignedString(value)) : (Object) value);
    }

    @Override
    public void encodeShort(short value) {
        put(takeUnsigned() ? value & 0xFFFF : (int) value);
    }

    @Override
    public void encodeByte(byte value) {
        put(takeUnsigned() ? value & 0xFF : (int) value);
    }

    @Override
    public void encodeBoolean(boolean value) {
        put(value);
    }

    @Override
    public void encodeNull() {
        put(JSONObject.NULL);
    }

    // A number that is not a whole one, as a JSON tree leaf holds it.
    void encodeNumber(double value) {
        put(value);
    }
}
