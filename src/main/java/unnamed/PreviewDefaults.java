package unnamed;

public abstract class PreviewDefaults {
    /**
     * Created lazily on first access and shared afterwards.
     */
    public static final JsonFormat defaultState = SettingsScreenUnused.lazyOf(new PredicateDispatcher(27));
}
