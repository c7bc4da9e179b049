/*
 * Serializes Kotlin Short values through a single INSTANCE with a primitive kotlin.Short
 * descriptor. serialize narrows any Number with shortValue, so an Integer 70000 is written as
 * 4464, and a value that is not a Number throws ClassCastException.
 */
package unnamed;

public final class ShortSerializer implements KSerializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", SerialKind.SHORT);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeShort();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeShort(((Number) value).shortValue());
   }
}
