package unnamed;

/** Stand-in for the library interfaces SavedStateController implements under this one name: a cancellable handle, a decoding step and a failed Instant parse. */
public interface Visitable {
    void cancel();

    Object decodeValue(Serializer serializer, Object key);

    IsoInstant toInstant();
}
