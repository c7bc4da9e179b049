package unnamed;

/**
 * A stateless singleton described as "kotlin.Short".
 */
public final class ShortSerializer implements t01 {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final az1 descriptor = new az1("kotlin.Short", zy1.i);

   @Override
   public final Object deserialize(hx decoder) {
      return decoder.z();
   }

   @Override
   public final ja2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(u70 encoder, Object value) {
      // Narrowing wraps values outside the short range. For example, 40000 is written as -25536.
      encoder.g(((Number) value).shortValue());
   }
}
