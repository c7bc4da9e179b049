package unnamed;

/** Stand-in for androidx's navigation-event info that an ij1 handler carries; no member is read yet. */
public class mj1 {
}
