/*
 * Singleton modifier element whose equality is by identity and whose hash is a fixed constant;
 * create returns a new qc0(0, null, 15), and update changes nothing.
 */
package unnamed;

public final class pc0 extends ModifierNodeElement {
   public static final pc0 a = new pc0();

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final NodeBase create() {
      return new qc0(0, null, 15);
   }

   @Override
   public final void update(NodeBase node) {
      // Nothing to update on the node.
   }

   @Override
   public final int hashCode() {
      return 1739042953;
   }
}
