package unnamed;

/** Stand-in for Compose's TextInclusionStrategy: whether a text segment's bounds count as inside a rect. */
public abstract class n62 {
    /** ContainsCenter: the segment's centre lies in the rect. */
    public static final n62 q = new n62() {
        @Override
        public boolean a(e12 bounds, e12 rect) {
            float x = (bounds.a + bounds.c) / 2.0f;
            float y = (bounds.b + bounds.d) / 2.0f;
            return x >= rect.a && x < rect.c && y >= rect.b && y < rect.d;
        }
    };

    public abstract boolean a(e12 bounds, e12 rect);
}
