package unnamed;

/** Stand-in for the scope a drag is dispatched to: update(source, delta) with a packed float Offset. */
public interface SliderSink {
    void update(int source, long delta);
}
