/*
 * Holds one Function2, given at construction and replaceable later through the public field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegateHolder {
    public Function2 delegate;

    public DelegateHolder(Function2 animationDelegate) {
        this.delegate = animationDelegate;
    }
}
