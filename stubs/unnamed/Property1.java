package unnamed;

/** Stand-in for kotlin.reflect.KProperty1 as a marker: a property read from one receiver. */
public interface Property1 extends PropertyLike {
}
