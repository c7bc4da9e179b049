package unnamed;

/** Stand-in for Compose's TextForegroundStyle: a solid colour or a brush with its alpha. */
public interface TextForeground extends ForegroundStyle {
    ShaderBrush brush();

    float alpha();

    long color();
}
