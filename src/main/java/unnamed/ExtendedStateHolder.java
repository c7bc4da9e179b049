/*
 * Extends ConstantsHolder with a mutable NotificationBody and a shared Companion instance.
 */
package unnamed;

public final class ExtendedStateHolder
extends ConstantsHolder {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public NotificationBody state;
}
