package unnamed;

/** Stand-in for the text cursor's draw state (MultiStepFunction's default kind): the source of the cursor's current alpha. */
public final class DrawState {
    public Source scaleSource;

    public interface Source {
        float current();
    }
}
