package unnamed;

/** Stand-in for the library base class that EmptyWrapper extends; the tree calls none of its members. */
public class WrapperBase {
}
