package unnamed;

/** Stand-in for kotlin.reflect.KProperty as a marker. */
public interface PropertyLike extends ReflectedCallable {
}
