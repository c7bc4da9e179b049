/*
 * A TaggedValue identified only by its ColorFilterSet key: equality and hashing both go through
 * the key.
 */
package unnamed;

public final class KeyedValue extends TaggedValue {
    public final ColorFilterSet key;

    public KeyedValue(ColorFilterSet key) {
        super(12);
        this.key = key;
    }

    @Override
    public final ColorFilterSet getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other KeyedValue with an equal key is equal to this one.
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyedValue)) {
            return false;
        } else {
            ColorFilterSet otherKey = ((KeyedValue)other).key;
            return this.key.equals(otherKey);
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so equal values share a hash.
        return this.key.hashCode();
    }


}
