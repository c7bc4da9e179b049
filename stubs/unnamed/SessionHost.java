package unnamed;

/** Stand-in for androidx's navigation-event info that a LifecycleSession carries; no member is read yet. */
public class SessionHost {
}
