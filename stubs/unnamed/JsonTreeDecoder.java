package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for kotlinx.serialization.json's tree decoder: reads a value, or the elements of one
 * structure, from what org.json parsed.
 */
final class JsonTreeDecoder implements JsonDecoder, CompositeDecoder {
    private final JsonFormat json;
    private final Object value;
    // Map keys are text in JSON, so a number or boolean key is read from its text.
    private final boolean isMapKey;
    // kotlin.UByte/UShort/UInt/ULong values are written unsigned, so their range is shifted up.
    private boolean unsigned;
    private int position;
    private List<String> mapKeys;

    JsonTreeDecoder(JsonFormat json, Object value, boolean isMapKey) {
        this.json = json;
        this.value = value;
        this.isMapKey = isMapKey;
    }

    private JsonDecodingException unexpected(String expected) {
        String had = value == null || value == JSONObject.NULL ? "null" : value.getClass().getSimpleName() + " " + value;
        return new JsonDecodingException("Expected " + expected + ", but had " + had);
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        SerialKind kind = descriptor.getKind();
        if (kind == SerialKind.LIST) {
            if (!(value instanceof JSONArray)) {
                throw unexpected("JSON array for " + descriptor.getSerialName());
            }
            return new JsonTreeDecoder(json, value, false);
        }
        if (!(value instanceof JSONObject)) {
            throw unexpected("JSON object for " + descriptor.getSerialName());
        }
        JsonTreeDecoder structure = new JsonTreeDecoder(json, value, false);
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        if (kind == SerialKind.MAP) {
            structure.mapKeys = keys;
        } else if (!json.configuration.ignoreUnknownKeys) {
            for (String key : keys) {
                if (descriptor.getElementIndex(key) < 0) {
                    throw new JsonDecodingException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName());
                }
            }
        }
        return structure;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        if (value instanceof JSONArray) {
            return position < ((JSONArray) value).length() ? position++ : DECODE_DONE;
        }
        if (mapKeys != null) {
            return position < mapKeys.size() * 2 ? position++ : DECODE_DONE;
        }
        JSONObject object = (JSONObject) value;
        while (position < descriptor.getElementsCount()) {
            int index = position++;
            String name = descriptor.getElementName(index);
            if (object.has(name)) {
                return index;
            }
            if (!descriptor.isElementOptional(index)) {
                throw new BaseLabel("Field '" + name + "' is required for type with serial name '" + descriptor.getSerialName() + "', but it was missing");
            }
        }
        return DECODE_DONE;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    private JsonTreeDecoder element(SerialDescriptor descriptor, int index) {
        if (value instanceof JSONArray) {
            return new JsonTreeDecoder(json, ((JSONArray) value).opt(index), false);
        }
        JSONObject object = (JSONObject) value;
        if (mapKeys != null) {
            String key = mapKeys.get(index / 2);
            return index % 2 == 0 ? new JsonTreeDecoder(json, key, true) : new JsonTreeDecoder(json, object.opt(key), false);
        }
        return new JsonTreeDecoder(json, object.opt(descriptor.getElementName(index)), false);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeString();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeInt();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeLong();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeShort();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeBoolean();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return element(descriptor, index).decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return element(descriptor, index).decodeSerializableValue(serializer);
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        JsonTreeDecoder element = element(descriptor, index);
        return element.decodeNotNullMark() ? element.decodeSerializableValue(serializer) : null;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        JsonTreeDecoder inline = new JsonTreeDecoder(json, value, isMapKey);
        inline.unsigned = StreamEncoder.isUnsigned(descriptor);
        return inline;
    }

    @Override
    public boolean decodeNotNullMark() {
        return value != null && value != JSONObject.NULL;
    }

    @Override
    public String decodeString() {
        if (value instanceof String) {
            return (String) value;
        }
        if (json.configuration.isLenient && (value instanceof Number || value instanceof Boolean)) {
            return String.valueOf(value);
        }
        throw unexpected("string");
    }

    // Whole numbers in [min, max]; quoted numbers only where the text form is allowed.
    private long integral(long min, long max, String type) {
        long result;
        if (value instanceof Integer || value instanceof Long) {
            result = ((Number) value).longValue();
        } else if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
            result = (long) ((Number) value).doubleValue();
        } else if (value instanceof String && (isMapKey || json.configuration.isLenient)) {
            try {
                result = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                throw unexpected(type);
            }
        } else {
            throw unexpected(type);
        }
        // The library decodes ULong over its whole range, but this stub range-checks only the
        // narrower unsigned types.
        if (unsigned && max != Long.MAX_VALUE) {
            // Unsigned values run from 0 to twice max plus one and keep their bits when narrowed.
            // (A ULong above Long.MAX_VALUE reaches here as a double from org.json and is refused.)
            min = 0;
            max = max * 2 + 1;
        }
        if (result < min || result > max) {
            throw unexpected(type + " in range");
        }
        return result;
    }

    @Override
    public int decodeInt() {
        return (int) integral(Integer.MIN_VALUE, Integer.MAX_VALUE, "int");
    }

    @Override
    public long decodeLong() {
        return integral(Long.MIN_VALUE, Long.MAX_VALUE, "long");
    }

    @Override
    public short decodeShort() {
        return (short) integral(Short.MIN_VALUE, Short.MAX_VALUE, "short");
    }

    @Override
    public byte decodeByte() {
        return (byte) integral(Byte.MIN_VALUE, Byte.MAX_VALUE, "byte");
    }

    @Override
    public boolean decodeBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ((isMapKey || json.configuration.isLenient) && ("true".equals(value) || "false".equals(value))) {
            return "true".equals(value);
        }
        throw unexpected("boolean");
    }

    // The value as a tree: an object with its members, or a leaf keeping its text.
    @Override
    public JsonElement decodeJsonElement() {
        return element(value);
    }

    private static JsonElement element(Object node) {
        if (node == null || node == JSONObject.NULL) {
            return JsonNull.INSTANCE;
        }
        if (node instanceof JSONObject) {
            java.util.Map<String, JsonElement> members = new java.util.LinkedHashMap<>();
            for (Iterator<String> it = ((JSONObject) node).keys(); it.hasNext(); ) {
                String key = it.next();
                members.put(key, element(((JSONObject) node).opt(key)));
            }
            return new MapWrapper(members);
        }
        if (node instanceof JSONArray) {
            // The library returns a JsonArray for an array, but this stub throws
            // JsonDecodingException.
            throw new JsonDecodingException("JSON arrays have no tree element here: " + node);
        }
        // A number's content is String.valueOf of the Java number org.json parsed, so 1e2 may come
        // back as other text, whereas the library keeps the number's text as it appeared in the
        // input.
        return new JsonLiteral(node, node instanceof String);
    }
}
