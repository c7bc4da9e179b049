package unnamed;

/** Stand-in for Compose's TextForegroundStyle under the name TextStyles uses; TextForeground is one. */
public interface ForegroundStyle {
    long color();

    Object brush();

    float alpha();
}
