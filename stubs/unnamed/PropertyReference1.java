package unnamed;

/** Stand-in for kotlin.jvm.internal.PropertyReference1: a property reference with one receiver. */
public abstract class PropertyReference1 extends PropertyReferenceBase implements Property1 {
    public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
