/*
 * Base for measure policies that refuse intrinsic measurement: each of the four intrinsic width
 * and height queries throws IllegalStateException with the message given at construction.
 */
package unnamed;

import java.util.List;

public abstract class FailingMeasurePolicy implements IntrinsicMeasurePolicy {

    public final String message;

    /**
     * The message must be non-null, because toString is called on it before each throw.
     */
    public FailingMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
