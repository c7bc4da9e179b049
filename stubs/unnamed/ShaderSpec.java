package unnamed;

/** Stand-in for Compose's ShaderBrush under the name TextStyles uses; ShaderBrush is the one written. */
public interface ShaderSpec extends BrushSpec {
}
