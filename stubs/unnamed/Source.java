package unnamed;

/** Stand-in for a value source a deferred read takes its value from (MultiTask case 5). */
public interface Source {
    Object get();
}
