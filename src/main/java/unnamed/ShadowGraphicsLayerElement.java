/*
 * Modifier element describing a shadow by elevation, shape, clip flag and two packed colors. It
 * creates a ShadowNode and, on update, swaps in a new layer callback built from this element and
 * pushes it to the attached node's wrapped coordinator. Equality and hashing cover all five
 * fields, so a change is detected whenever any of them differs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement {
   public float elevation;
   public Shape shape;
   public boolean clip;
   public long ambientColor;
   public long spotColor;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShadowGraphicsLayerElement)) {
         return false;
      } else {
         ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) other;
         // Colors are compared as packed values through Color3.packedEquals and elevation through
         // FloatMath.same, not with ==.
         if (FloatMath.same(this.elevation, element.elevation)
            && Intrinsics.areEqual(this.shape, element.shape)
            && this.clip == element.clip
            && Color3.packedEquals(this.ambientColor, element.ambientColor)
            && Color3.packedEquals(this.spotColor, element.spotColor)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final NodeBase create() {
      return new ShadowNode(new IndexedCallback(22, this));
   }

   @Override
   public final void update(NodeBase state) {
      ShadowNode shadowNode = (ShadowNode) state;
      // The callback captures this element, so it must be replaced on each update for the layer to
      // read the new values.
      IndexedCallback callback = (IndexedCallback) (shadowNode.callback = new IndexedCallback(22, this));
      // A detached node only stores the callback; the layer block is pushed only when the node is
      // attached and a wrapped coordinator exists.
      if (shadowNode.node.attached) {
         NodeCoordinator wrapped = DeviceUtilsKt.getCoordinatesNode(shadowNode, 2).wrapped;
         if (wrapped != null) {
            wrapped.updateLayerBlock(callback, true);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order elevation, shape, clip, ambient, spot with multiplier 31, so
      // hashCode stays consistent with the fields equals compares.
      int elevationHash = Float.hashCode(this.elevation) * 31;
      int clipHash = Prefs.mixHash((this.shape.hashCode() + elevationHash) * 31, 31, this.clip);
      int ambientHash = Prefs.mixHash(this.ambientColor, clipHash, 31);
      return Long.hashCode(this.spotColor) + ambientHash;
   }

   @Override
   public final String toString() {
      return "ShadowGraphicsLayerElement(elevation="
         + FloatMath.formatFloat(this.elevation)
         + ", shape="
         + this.shape
         + ", clip="
         + this.clip
         + ", ambientColor="
         + Color3.colorToString(this.ambientColor)
         + ", spotColor="
         + Color3.colorToString(this.spotColor)
         + ")";
   }
}
