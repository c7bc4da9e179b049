package unnamed;

// Ordinal lookup tables used by switch statements over enums.
public abstract class DeviceSwitchMap {
   /**
    * Despite its name, this field is assigned the AncMode2 table built below.
    */
   public static final int[] $SwitchMap$unnamed$DeviceModel;

   static {
      // Indices here are literal ordinals, so reordering the enum constants changes which case
      // each one maps to. DeviceModel needs at least 19 constants, because only NoSuchFieldError
      // is caught.
      int[] deviceModels = new int[DeviceModel.values().length];
      try {
         deviceModels[17] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         deviceModels[18] = 2;
      } catch (NoSuchFieldError e) {}
      int[] controlModes = new int[AncMode2.values().length];
      try {
         controlModes[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         controlModes[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         controlModes[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         controlModes[0] = 4;
      } catch (NoSuchFieldError e) {}
      // AncMode2 ordinals 1 to 3 map to cases 1 to 3, and ordinal 0 maps to case 4.
      $SwitchMap$unnamed$DeviceModel = controlModes;
      int[] noiseCycleOptions = new int[AncValueOrder.values().length];
      try {
         noiseCycleOptions[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         noiseCycleOptions[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] headTrackingOrders = new int[SpatialValueOrder.values().length];
      try {
         headTrackingOrders[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         headTrackingOrders[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] spatialAudioModes = new int[SpatialMode.values().length];
      // These entries use ordinal(), so they stay correct if SpatialMode constants are
      // reordered.
      try {
         spatialAudioModes[SpatialMode.OFF.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         spatialAudioModes[SpatialMode.FIXED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         spatialAudioModes[SpatialMode.HEAD_TRACKING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
