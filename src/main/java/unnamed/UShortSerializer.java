/*
 * Converts UShortValue to and from its encoded form by passing its raw 16 bits as a signed short
 * through an inline encoder or decoder for the descriptor named kotlin.UShort; INSTANCE is the
 * single shared serializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class UShortSerializer implements KSerializer {
   public static final UShortSerializer INSTANCE = new UShortSerializer();
   public static final InlineDescriptor descriptor;

   public Object deserialize(Decoder decoder) {
      short value = decoder.decodeInline(descriptor).decodeShort();
      UShortValue result = new UShortValue();
      result.data = value;
      // The fence keeps the store to data ordered before later stores that publish result.
      VarHandle.storeStoreFence();
      return result;
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      short data = ((UShortValue)value).data;
      encoder.encodeInline(descriptor).encodeShort(data);
   }

   static {
      descriptor = InlineDescriptor.inlineDescriptor(ShortSerializer.INSTANCE, "kotlin.UShort");
   }
}
