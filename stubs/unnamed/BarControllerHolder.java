package unnamed;

/** Stand-in for androidx.activity's EdgeToEdge: the one implementation made for the running API level. */
public final class BarControllerHolder {
    public static BarController instance;

    private BarControllerHolder() {
    }
}
