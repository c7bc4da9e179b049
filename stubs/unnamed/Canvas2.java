package unnamed;

/** Stand-in for Compose's Canvas, with the one call MultiStepFunction makes: a line between two packed points. */
public interface Canvas2 {
    void drawLine(long start, long end, PaintWrapper paint);
}
