package unnamed;

/** Stand-in for a modifier node that can be asked whether it carries a given flag (StateLambda reads it while walking nodes). */
public interface FlagSource {
    boolean hasFlag(int flag);
}
