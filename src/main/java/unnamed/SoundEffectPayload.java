package unnamed;

/** A half-open range start..end; MultiTaskFunction prints it as "[start, end)". */
public final class SoundEffectPayload {
    public final int start;
    public final int end;

    public SoundEffectPayload(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
