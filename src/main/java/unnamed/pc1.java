/*
 * Interface with four abstract methods and a default d that returns null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface pc1 {
   default Function1 d() {
      return null;
   }

   Map a();

   void b();

   int c();

   int e();
}
