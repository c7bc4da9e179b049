package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Stand-in for androidx.lifecycle's createViewModel(modelClass): a model made through its no-argument constructor. */
public final class StateUtils {
    private StateUtils() {
    }

    public static ViewModel createViewModel(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
    }
}
