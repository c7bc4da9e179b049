package unnamed;

import java.util.Map;

/**
 * Only d has a default, and it returns null.
 */
public interface pc1 {
   default cj0 d() {
      return null;
   }

   Map a();

   void b();

   int c();

   int e();
}
