package unnamed;

/** Stand-in for the context a ModifierProvider maps a modifier in (library origin not known from the code; nothing reads it). */
public interface ModifierContext {
}
