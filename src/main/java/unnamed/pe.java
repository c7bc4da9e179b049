/*
 * Interface declaring h over a total, a Density and two int arrays; a defaults to 0.
 */
package unnamed;

public interface pe {
   default float a() {
      return 0.0F;
   }

   void h(int total, Density scope, int[] sizes, int[] positions);
}
