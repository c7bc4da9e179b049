/*
 * The shape of a seven-argument function: four objects, a Boolean, a Composer and an Integer.
 */
package unnamed;

import kotlin.Function;

public interface ComposableFunction7 extends Function {
    Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed);
}
