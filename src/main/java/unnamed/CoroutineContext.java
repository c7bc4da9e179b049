/*
 * Coroutine context contract: elements are looked up, removed or merged by key, and folded with an
 * accumulator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends uv {

    Object fold(Function2 操作, Object 初始值);

    CoroutineContextElement get(CoroutineContextKey 键);

    CoroutineContext minusKey(CoroutineContextKey 键);

    CoroutineContext plus(CoroutineContext 覆盖项);
}
