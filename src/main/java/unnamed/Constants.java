package unnamed;

public interface Constants {
    /**
     * Shared reference to the Defaults singleton for every implementing type.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;
}
