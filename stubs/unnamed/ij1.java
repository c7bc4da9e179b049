package unnamed;

/**
 * Stand-in for androidx's navigation-event handler as StateTransitionHandler extends it: its info
 * (d), whether it is enabled, its priority and the five event callbacks. (Likely the same class as
 * LifecycleSession under its one-letter name.)
 */
public abstract class ij1 {
    public Object d;
    public boolean enabled;
    public final int priority;

    public ij1(mj1 info, boolean enabled, int priority) {
        this.d = info;
        this.enabled = enabled;
        this.priority = priority;
    }

    public abstract void a();

    public abstract void b();

    public abstract void c(gj1 event);

    public abstract void d(gj1 event);

    public abstract void e();
}
