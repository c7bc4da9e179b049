package unnamed;

/** Stand-in for a library callback that takes two strings (a key and a value). */
public interface StringPairHandler {
    void handle(String first, String second);
}
