/*
 * Serializer for MapWrapper that hands both directions to the map serializer from
 * BluetoothUtils.mapSerializer() and reports the shared JsonObjectDescriptor. INSTANCE is its
 * single shared object.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements KSerializer {
   public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
   public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      Helpers.verifyDecoder(decoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // The decoded result is cast to Map and wrapped in a new MapWrapper.
      Map map = (Map)BluetoothUtils.mapSerializer().deserialize(decoder);
      return new MapWrapper(map);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MapWrapper wrapper = (MapWrapper)value;
      Helpers.verifyEncoder(encoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // The wrapper itself, not a map taken from it, is passed to the map serializer.
      BluetoothUtils.mapSerializer().serialize(encoder, wrapper);
   }
}
