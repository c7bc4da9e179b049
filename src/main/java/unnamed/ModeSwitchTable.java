package unnamed;

public abstract class ModeSwitchTable {
   public static final int[] $SwitchMap$unnamed$j21;

   static {
      // Entries default to 0; only index 4 is set to 1, and it stays 0 if Measuring is missing.
      int[] table = new int[j21.values().length];
      try {
         j21 measuring = j21.Measuring;
         table[4] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$j21 = table;
   }
}
