/*
 * Modifier element carrying an x and y pair. create builds a Vector2State holding them, and update
 * copies them onto an existing state, so equal elements share one node's values.
 */
package unnamed;

final class Vector2Converter extends ModifierNodeElement {
    public float x;
    public float y;

    @Override
    public boolean equals(Object other) {
        if (other instanceof Vector2Converter) {
            // Each axis is compared through DimensionUtils.areEqual; any object that is not a
            // Vector2Converter is unequal.
            return DimensionUtils.areEqual(this.x, ((Vector2Converter) other).x) && DimensionUtils.areEqual(this.y, ((Vector2Converter) other).y);
        }
        return false;
    }

    @Override
    public NodeBase create() {
        Vector2State vector2State = new Vector2State();
        vector2State.x = this.x;
        vector2State.y = this.y;
        return vector2State;
    }

    @Override
    public void update(NodeBase state) {
        // The node passed in must be a Vector2State, as made by create, or the cast throws.
        Vector2State vector2State = (Vector2State) state;
        vector2State.x = this.x;
        vector2State.y = this.y;
    }

    @Override
    public int hashCode() {
        // Hash is x's hash times 31 plus y's hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public Vector2Converter() {}
}
