/*
 * Modifier element that says how a painter is drawn: painter, sizing flag, alignment, content
 * scale, alpha and an optional color filter. create builds a PainterDrawNode holding the same six
 * values, and update copies them into an existing node. Equality and hashing cover all six fields.
 * update asks for a new measurement only when sizing to intrinsics is switched, or when it stays
 * on and the painter's intrinsic size changed. It requests a redraw on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PainterNode2 extends ModifierNodeElement
{
    public float alpha;
    public AlignmentSpec alignment;
    public TintFilter colorFilter;
    public ScaleMode contentScale;
    public PainterSource painter;
    public boolean sizeToIntrinsics;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PainterNode2)) {
            return false;
        }
        final PainterNode2 painterNode = (PainterNode2)o;
        // Float.compare is used for alpha, so two NaN alphas count as equal while 0.0 and -0.0 do
        // not.
        return Intrinsics.areEqual(this.painter, painterNode.painter) && this.sizeToIntrinsics == painterNode.sizeToIntrinsics && Intrinsics.areEqual(this.alignment, painterNode.alignment) && Intrinsics.areEqual(this.contentScale, painterNode.contentScale) && Float.compare(this.alpha, painterNode.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, painterNode.colorFilter);
    }
    
    @Override
    public final NodeBase create() {
        final PainterSource painter = this.painter;
        final boolean sizeToIntrinsics = this.sizeToIntrinsics;
        final AlignmentSpec alignment = this.alignment;
        final ScaleMode contentScale = this.contentScale;
        final float alpha = this.alpha;
        final TintFilter colorFilter = this.colorFilter;
        final PainterDrawNode m = new PainterDrawNode();
        m.painter = painter;
        m.sizeToIntrinsics = sizeToIntrinsics;
        m.alignment = alignment;
        m.contentScale = contentScale;
        m.alpha = alpha;
        m.colorFilter = colorFilter;
        return m;
    }
    
    @Override
    public final int hashCode() {
        // Builds the hash step by step: the painter hash × 31 is mixed with the flag, then
        // alignment, content scale and alpha are folded in through Prefs.mixHash. painter,
        // alignment and contentScale are dereferenced, so they must not be null.
        final int d = Prefs.mixHash(this.painter.hashCode() * 31, 31, this.sizeToIntrinsics);
        final AlignmentSpec alignment = this.alignment;
        int hashCode = 0;
        final int a = Prefs.mixHash(this.alpha, (this.contentScale.hashCode() + (alignment.hashCode() + d) * 31) * 31, 31);
        final TintFilter colorFilter = this.colorFilter;
        // A null color filter adds 0 to the hash.
        if (colorFilter != null) {
            hashCode = colorFilter.hashCode();
        }
        return a + hashCode;
    }
    
    @Override
    public final void update(final NodeBase nodeBase) {
        final PainterDrawNode node = (PainterDrawNode)nodeBase;
        // Computed before the fields are overwritten, because it compares the node's old painter
        // with the new one. If the flag stays true and the sizes differ, the node is remeasured.
        // If the flag stays false, it is not, even when the sizes differ.
        final boolean invalidateMeasure = this.sizeToIntrinsics != node.sizeToIntrinsics || (this.sizeToIntrinsics && !PackedSize.isEqual(node.painter.getIntrinsicSize(), this.painter.getIntrinsicSize()));
        node.painter = this.painter;
        node.sizeToIntrinsics = this.sizeToIntrinsics;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (invalidateMeasure) {
            HookLogger.invalidateMeasurement(node);
        }
        // Runs on every update, even when no value changed.
        BluetoothUtils2.invalidateDraw(node);
    }
    
    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
    
    public PainterNode2() {
    }
}
