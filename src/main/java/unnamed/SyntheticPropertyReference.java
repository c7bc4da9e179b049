/*
 * A property reference to a synthetic Java property with no bound receiver. invoke never returns a
 * value. For a top-level reference it throws UnsupportedOperationException. It throws
 * KotlinReflectionNotSupportedError when reflection resolves to this object itself. Otherwise it
 * repeats the check on the reflected object and then throws.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function1;

public final class SyntheticPropertyReference extends PropertyReference1 implements Property1, Function1 {
    public SyntheticPropertyReference(String name, String desc) {
        super(NoReceiver.INSTANCE, SemanticsHost.class, name, desc, 1);
    }

    @Override
    public final PropertyLike computeReflection() {
        // The factory is touched only to fail if it is null; this reference then serves as its own
        // reflection.
        ReflectionFactoryHolder.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        checkReflectionSupport();
        throw null;
    }

    public final void checkReflectionSupport() {
        if (isTopLevel) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectedCallable reflected = getReflection();
        // Getting this object back means no separate reflection implementation is available.
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) (Property1) reflected).checkReflectionSupport();
    }
}
