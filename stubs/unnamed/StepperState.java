package unnamed;

/** Stand-in for a stepped slider's state: the span of one item in pixels, the item count, the current index and the cursor that moves it. */
public final class StepperState {
    public final float span;
    public final int count;
    public final Layout layout = new Layout();
    public final Cursor cursor = new Cursor(this);

    public StepperState(float span, int count) {
        this.span = span;
        this.count = count;
    }

    public float getSpan() {
        return span;
    }

    public int clampIndex(int index) {
        return Math.max(0, Math.min(count - 1, index));
    }

    public static final class Layout {
        public final Position position = new Position();
    }

    public static final class Position {
        int index;

        public int current() {
            return index;
        }
    }

    public static final class Cursor {
        private final StepperState owner;

        Cursor(StepperState owner) {
            this.owner = owner;
        }

        public void moveTo(int index) {
            owner.layout.position.index = owner.clampIndex(index);
        }
    }
}
