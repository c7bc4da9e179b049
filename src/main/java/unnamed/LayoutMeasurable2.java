/*
 * A measuring contract: a long size and bounds for a handle, plus a policy.
 */
package unnamed;

public interface LayoutMeasurable2 {
    long measureSize(LayoutHandle handle);

    e12 measureBounds(LayoutHandle handle);

    IntrinsicMeasurePolicy getSpec();
}
