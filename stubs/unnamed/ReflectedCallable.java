package unnamed;

/** Stand-in for kotlin.reflect.KCallable as a marker: something a callable reference reflects. */
public interface ReflectedCallable {
}
