package unnamed;

/** Stand-in for the parameter type of StateHolder's abstract list(); only the type is named in the code, so which library class it is cannot be told. */
public interface ChangeList {
}
