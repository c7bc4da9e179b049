package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.CallableReference: what a reference names (owner, name,
 * signature, bound receiver) and the reflected form it computes once.
 */
public abstract class CallableBase implements ReflectedCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;
    public PropertyLike reflected;

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public Class getOwner() {
        return owner;
    }

    public abstract PropertyLike computeReflection();
}
