package unnamed;

/** Stand-in for androidx.activity's FullyDrawnReporter: whether the activity reported itself fully drawn, guarded by lock. */
public final class DrawReporter {
    public final Object lock = new Object();
    public boolean reported;
}
