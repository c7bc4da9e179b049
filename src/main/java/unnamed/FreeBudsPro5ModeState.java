package unnamed;

/**
 * The FreeBuds Pro 5 settings as the sound-mode picker copies them: eight settings it passes on
 * unchanged, by position, and the mode option it sets.
 */
public final class FreeBudsPro5ModeState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final FeatureState modeOption;

    public FreeBudsPro5ModeState(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh,
            Object eighth, FeatureState modeOption) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.modeOption = modeOption;
    }
}
