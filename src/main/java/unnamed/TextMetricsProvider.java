package unnamed;

public interface TextMetricsProvider {
    float getTopInset();

    /**
     * Start and end depend on layout direction; top and bottom do not.
     */
    float getStartInset(x11 layoutDirection);

    float getEndInset(x11 layoutDirection);

    float getBottomInset();
}
