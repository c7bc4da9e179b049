package unnamed;

/** Stand-in for the change that a ValueChangeListener receives; the tree reads nothing from it. */
public interface ChangeState {
}
