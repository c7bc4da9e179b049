/*
 * Returns the serializer stored in AccessorSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerAccessor {
   public final KSerializer serializer() {
      return AccessorSerializer.INSTANCE;
   }
}
