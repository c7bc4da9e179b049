/*
 * Computes height constraints for text sized by line count. It measures sample text once at one
 * line and at two lines, which gives the first line's height and the step per extra line. It
 * caches these in lastDensity and lastFontScale. For i lines it returns the incoming constraints
 * with the minimum height set to base + step·(i−1).
 */
package unnamed;

public final class TextSizeCalculator {
    public static TextSizeCalculator instance;
    public TextDirection direction;
    public TextStyleHolder inputStyle;
    public LayoutDirection lastWidth;
    public FontCache fontFamilyResolver;
    public TextStyleHolder resolvedStyle;
    public float lastFontScale;
    public float lastDensity;

    public final long calculateSize(int i, long j) {
        LayoutDirection layoutDirection = this.lastWidth;
        TextStyleHolder textStyleHolder = this.resolvedStyle;
        float base = this.lastDensity;
        float step = this.lastFontScale;
        boolean baseMissing = Float.isNaN(base);
        int height = 0;
        // NaN in either cache field means no measurement has been taken yet, so both values are
        // recomputed together.
        if (baseMissing || Float.isNaN(step)) {
            // Measure one and two lines once and cache the first line and the per-line step.
            base = TextMeasureUtil.measure(VersionInfo.version, textStyleHolder, Constraints.pack(0, 0, 0, 0, 15), layoutDirection, this.fontFamilyResolver, 1, 96).getHeight();
            step = TextMeasureUtil.measure(VersionInfo.versionBanner, textStyleHolder, Constraints.pack(0, 0, 0, 0, 15), layoutDirection, this.fontFamilyResolver, 2, 96).getHeight() - base;
            this.lastDensity = base;
            this.lastFontScale = step;
        }
        // When i is 1, the incoming minimum height is kept. Otherwise, with base 20, step 18 and
        // i=3, the height is round(56)=56. A negative result is raised to 0, and the height is
        // capped at maxHeight(j).
        if (i != 1) {
            int round = Math.round(step * (i - 1) + base);
            if (round >= 0) {
                height = round;
            }
            int limit = Constraints.maxHeight(j);
            if (height > limit) {
                height = limit;
            }
        } else {
            height = Constraints.minHeight(j);
        }
        int maxHeight = Constraints.maxHeight(j);
        // Width bounds and the maximum height pass through unchanged; only the minimum height
        // changes.
        return Constraints.of(Constraints.minWidth(j), Constraints.maxWidth(j), height, maxHeight);
    }
}
