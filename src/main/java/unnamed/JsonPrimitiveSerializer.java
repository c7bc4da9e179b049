package unnamed;

public final class JsonPrimitiveSerializer implements t01 {
   public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
   public static final la2 descriptor = l01.j("kotlinx.serialization.json.JsonPrimitive", zy1.j, new ja2[0]);

   @Override
   public final Object deserialize(hx decoder) {
      cz0 jsonDecoder = mz0.t(decoder);
      gz0 element = jsonDecoder.o();
      // Any element that is not a d01 is rejected. The error names the actual class, and includes
      // the element text only when the flag on the decoder's configuration is set.
      if (!(element instanceof d01)) {
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + m12.a(element.getClass());
         String input = jsonDecoder.m().a.h ? pz0.N(element.toString(), -1).toString() : null;
         throw new ez0(pz0.A(-1, message, null, null, input));
      }

      return (d01) element;
   }

   @Override
   public final ja2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(u70 encoder, Object value) {
      d01 primitive = (d01) value;
      mz0.p(encoder);
      // A wz0 value is written as the wz0 singleton, and every other primitive goes through the
      // tz0 serializer.
      if (primitive instanceof wz0) {
         encoder.d(xz0.a, wz0.INSTANCE);
         return;
      }

      encoder.d(uz0.a, (tz0) primitive);
   }
}
