package unnamed;

/** Stand-in for Compose's Brush under the name TextStyles uses; every Brush and ShaderSpec is one. */
public interface BrushSpec {
}
