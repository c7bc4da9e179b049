/*
 * A mutable, serializable holder for one long value, printed as that number.
 */
package unnamed;

import java.io.Serializable;

public final class LongBox implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
