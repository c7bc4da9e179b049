package unnamed;

/** Stand-in for kotlin.reflect.KClass as a marker: a class reference without full reflection. */
public interface KClassMarker {
}
