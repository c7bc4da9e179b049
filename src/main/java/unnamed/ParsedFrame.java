package unnamed;

/**
 * The FreeBuds 7 state report (2B/B4 sub 0x18, FreeBudsCommands.queryStatus): value is the sound
 * mode code of its tag 2. Which mode each code names is not in the tree, so the code stays a number.
 */
public final class ParsedFrame {
    public final Integer value;

    public ParsedFrame(Integer value) {
        this.value = value;
    }
}
