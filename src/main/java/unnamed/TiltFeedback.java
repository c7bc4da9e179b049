/*
 * Factory for PressTiltNode: create builds a node bound to the given source with the configured
 * animationSpec and a centre transform origin. Both its rotation animations start at 0. Equality
 * and hashing depend only on animationSpec, which must be non-null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// The tilt amount is fixed at 8.
public final class TiltFeedback implements Info {

    public EasingSpec animationSpec;

	@Override public final NodeBase create(ConnectionDelegate source) {
		EasingSpec spec = animationSpec;
		final PressTiltNode node = new PressTiltNode();
		node.delegate = source;
		node.animationSpec = spec;
		node.origin = TransformOrigin.Center;
		node.maxTilt = 8.0f;
		node.rotationXAnimation = new FrameAnimation(0.0f);
		node.rotationYAnimation = new FrameAnimation(0.0f);
		// Orders all the node field stores before the node reference is returned and can be
		// published.
		VarHandle.storeStoreFence();
		return node;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TiltFeedback)) return false;

		if (Float.compare(8.0f, 8.0f) != 0) return false;
		TiltFeedback tiltFeedback = (TiltFeedback) other;
		if (!animationSpec.equals(tiltFeedback.animationSpec)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The tilt term is the same for every instance, so only animationSpec's hash tells
		// instances apart.
		return animationSpec.hashCode() + Float.hashCode(8.0f) * 31;
	}

	@Override
	public final String toString() {
		return "TiltFeedback(tiltAmount=8.0, animationSpec=" + animationSpec + ")";
	}
}
