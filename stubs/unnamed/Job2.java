package unnamed;

/** Stands in for kotlinx.coroutines' DisposableHandle: undoes a registration. */
public interface Job2 {

    void dispose();
}
