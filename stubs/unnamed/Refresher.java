package unnamed;

/** Stand-in for a holder that is asked to refresh itself (MultiTask case 9). */
public interface Refresher {
    void refresh();
}
