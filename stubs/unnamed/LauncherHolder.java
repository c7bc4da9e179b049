package unnamed;

/** Stand-in for androidx.activity.compose's ActivityResultLauncherHolder: the launcher the registry gave, once registered. */
public final class LauncherHolder {
    public ConnectionTask pending;
}
