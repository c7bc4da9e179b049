/*
 * Maps LayoutState ordinals to switch case numbers: index 4 holds 1 and every other ordinal holds
 * 0.
 */
package unnamed;

public abstract class ModeSwitchTable {
   public static final int[] $SwitchMap$unnamed$LayoutState;

   static {
      int[] table = new int[LayoutState.values().length];
      // A NoSuchFieldError is swallowed, leaving that entry at 0.
      try {
         LayoutState measuring = LayoutState.Measuring;
         table[4] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$LayoutState = table;
   }
}
