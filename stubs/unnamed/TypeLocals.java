package unnamed;

/** Stand-in for the UI kit's LocalTypography: the text styles in force, the kit's defaults unless a theme provides others. */
public final class TypeLocals {
    public static final StaticLocal typography = new StaticLocal(() -> new ContentColorProvider(
            new ColorSet(TextUnits.sp(17f), FontWeights.medium), new ColorSet(TextUnits.sp(15f), FontWeights.normal)));

    private TypeLocals() {
    }
}
