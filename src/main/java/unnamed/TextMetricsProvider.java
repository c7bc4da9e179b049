/*
 * Supplies four float insets; start and end depend on the given layout direction.
 */
package unnamed;

public interface TextMetricsProvider {
    float getTopInset();

    float getStartInset(LayoutDirection layoutDirection);

    float getEndInset(LayoutDirection layoutDirection);

    float getBottomInset();
}
