package unnamed;

import kotlin.jvm.internal.Reflection;

public final class JsonPrimitiveSerializer implements KSerializer {
   public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
   public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKind.STRING);

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonDecoder jsonDecoder = Helpers.verifyDecoder(decoder);
      JsonElement element = jsonDecoder.decodeJsonElement();
      // Any element that is not a JsonPrimitive is rejected. The error names the actual class and
      // includes the element text.
      if (!(element instanceof JsonPrimitive)) {
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
         String input = element.toString();
         throw new JsonDecodingException(message + "\nJSON input: " + input);
      }

      return (JsonPrimitive) element;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonPrimitive primitive = (JsonPrimitive) value;
      Helpers.verifyEncoder(encoder);
      // A JsonNull value is written as the JsonNull singleton, and every other primitive goes
      // through the JsonLiteral serializer.
      if (primitive instanceof JsonNull) {
         encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
         return;
      }

      encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) primitive);
   }
}
