package unnamed;

/** The scaffold's content padding, in a state: the measure policy writes it, the content reads it. */
public final class PaddingHolder {
    public MutableState state;
}
