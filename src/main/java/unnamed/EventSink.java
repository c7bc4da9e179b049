package unnamed;

/**
 * Receives encoded element values one at a time, each identified by descriptor and element index.
 */
public interface EventSink {
    boolean isReady();

    void handle(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void flush();
}
