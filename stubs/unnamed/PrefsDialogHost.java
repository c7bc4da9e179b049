package unnamed;

/** Stand-in for the UI kit's bottom-sheet show state: whether the sheet is up, a state its readers follow. */
public final class PrefsDialogHost {
    public final MutableState show;

    public PrefsDialogHost(boolean shown) {
        this.show = StateFactory.mutableStateOf(shown);
    }

    public boolean isShown() {
        return (Boolean) show.getValue();
    }
}
