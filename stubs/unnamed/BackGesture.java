package unnamed;

/** Stand-in for androidx.activity's BackEventCompat: one step of a predictive back gesture. */
public final class BackGesture {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;
}
