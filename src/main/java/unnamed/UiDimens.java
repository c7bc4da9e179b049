package unnamed;

/**
 * The module's object whose hook forces a Settings value for the fake device id (PodsCallbackLambda's
 * last kind checks it is there before it runs).
 */
public final class UiDimens {
    public static final UiDimens INSTANCE = new UiDimens();

    private UiDimens() {
    }
}
