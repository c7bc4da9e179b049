/*
 * Builds PressHighlightNode instances from a stored long: create copies startValue and the given
 * delegate into a new node whose progress state starts at 0.0. Equality compares startValue
 * through Color3.packedEquals, and the hash is Long.hashCode of it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AnimationSpecFactory implements Info {

    public long startValue;

    @Override
    public final NodeBase create(ConnectionDelegate tween) {
        long l = startValue;
        PressHighlightNode callback = new PressHighlightNode();
        callback.paint = tween;
        callback.durationMs = l;
        callback.progressState = FloatStates.of(0.0f);
        // The store-store fence keeps the field writes above from being reordered after the node
        // reference is handed to the caller.
        VarHandle.storeStoreFence();
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimationSpecFactory)) return false;
        return Color3.packedEquals(startValue, ((AnimationSpecFactory) other).startValue);
    }

    @Override
    public final int hashCode() {
        int marker = Color3.initMarker;
        return Long.hashCode(startValue);
    }
}
