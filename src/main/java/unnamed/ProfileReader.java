package unnamed;

/** Reads one setting's value out of a whole reply payload; null when the reply does not tell it. */
public interface ProfileReader {
    Object read(byte[] reply);
}
