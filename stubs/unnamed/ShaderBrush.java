package unnamed;

import android.graphics.Shader;

/** Stand-in for Compose's ShaderBrush: the platform shader it paints with. */
public final class ShaderBrush implements ShaderSpec {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
