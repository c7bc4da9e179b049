package unnamed;

/** Stand-in for a stepped slider (a picker of count items): a drag moves it by whole items. */
public final class Slider {
    public final StepperState context;

    public Slider(StepperState context) {
        this.context = context;
    }
}
