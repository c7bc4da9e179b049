package unnamed;

/** A FreeClip 2 audio write sent to the earbuds; target holds the values it asked for. */
public final class PendingWrite {
    public ParsedReport target;
}
