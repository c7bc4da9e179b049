/*
 * Builds a value key for a scene from its runtime class reference and its own key. Two scenes of
 * the same class with equal keys compare and hash alike, so either can find the same entry in a
 * map or set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSceneKey {
    public final ClassReference clazz;
    public final Object key;

    /**
     * The class reference comes from the scene's concrete class, so two subclasses with equal keys
     * still give different AnimatedSceneKey values.
     */
    public AnimatedSceneKey(Scene scene) {
        ClassReference info = ReflectionFactoryHolder.createInfo(scene.getClass());
        Object key = scene.getKey();
        this.clazz = info;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedSceneKey)) {
            return false;
        }
        AnimatedSceneKey animatedSceneKey = (AnimatedSceneKey) obj;
        if (!Intrinsics.areEqual(this.clazz, animatedSceneKey.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, animatedSceneKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0. The clazz field is dereferenced without a null check, so it
        // must be non-null. For example, with clazz hash 2 and key hash 5 the result is 5 + 2*31 =
        // 67.
        return (this.key == null ? 0 : this.key.hashCode()) + (this.clazz.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
    }
}
