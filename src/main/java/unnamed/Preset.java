package unnamed;

/**
 * One noise cancellation preset of a model: its mode, the level the earbuds use for it (the
 * number sent and reported as the submode, which differs between models), and the mode's
 * position, which is the same on every model.
 */
public final class Preset {
    public final NoiseMode mode;
    public final int level;
    public final int position;

    public Preset(NoiseMode mode, int level, int position) {
        this.mode = mode;
        this.level = level;
        this.position = position;
    }
}
