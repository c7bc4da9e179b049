/*
 * Key pairing a Method with an int index. Equality and hash use only the method's name and idx, so
 * overloads sharing a name and index count as equal. Both fields must be set first.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public Method method;
    public int idx;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MethodKey) && this.idx == ((MethodKey) obj).idx && this.method.getName().equals(((MethodKey) obj).method.getName());
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + (this.idx * 31);
    }
}
