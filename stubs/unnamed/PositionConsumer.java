package unnamed;

/** Stand-in for the callback SliderCallback hands a scroll state's current value to (a Consumer). */
public interface PositionConsumer {
    void accept(Object value);
}
