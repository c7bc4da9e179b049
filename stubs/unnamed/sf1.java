package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's MotionDurationScale under its decompiled name: a FloatSource (the
 * coroutine-context element whose float scales animation durations) whose context members carry
 * their one-letter names: i plus, l get, p fold, t minusKey, u the scale factor.
 */
public interface sf1 extends FloatSource, sv {
    uv i(uv context);

    sv l(tv key);

    Object p(Function2 operation, Object initial);

    uv t(tv key);

    float u();

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return (CoroutineContext) i(context);
    }

    @Override
    default CoroutineContextElement get(CoroutineContextKey key) {
        return (CoroutineContextElement) l(key);
    }

    @Override
    default Object fold(Function2 operation, Object initial) {
        return p(operation, initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContextKey key) {
        return (CoroutineContext) t(key);
    }

    @Override
    default float readFloat() {
        return u();
    }
}
