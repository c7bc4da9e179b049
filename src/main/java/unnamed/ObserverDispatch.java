package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class ObserverDispatch {
    public HashMap handlersByEvent;
    public HashMap eventsByHandler;

    /**
     * Calls each handler on excObj from the last entry to the first. A null list does nothing. The
     * idx value sets the arguments: 0 passes none, 1 passes hook, 2 passes hook and event, and
     * any other slot is skipped.
     */
    public static void dispatchEvents(List<MethodKey> handlerMethodInfos, LifecycleOwner hook,
                                      LifecycleEvent event, Object excObj) {
        if (handlerMethodInfos != null) {
            for (int i = handlerMethodInfos.size() - 1; i >= 0; i--) {
                Method method = handlerMethodInfos.get(i).method;
                try {
                    switch (handlerMethodInfos.get(i).idx) {
                        case 0:
                            method.invoke(excObj, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(excObj, hook);
                            break;
                        case 2:
                            method.invoke(excObj, hook, event);
                            break;
                    }
                } catch (InvocationTargetException ite) {
                    // Rethrows the exception raised inside the observer method as the cause, not
                    // the reflection wrapper.
                    throw new RuntimeException("Failed to call observer method", ite.getCause());
                } catch (IllegalAccessException iae) {
                    throw new RuntimeException(iae);
                }
            }
        }
    }
}
