package unnamed;

/** Stands in for kotlinx.coroutines' SystemProps: the processor count its defaults are sized by. */
public final class SystemProps {
    public static final int intValue = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
