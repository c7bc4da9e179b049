/*
 * Forwards named float and float-array uniforms to the held RuntimeShader, which must be set
 * first.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderUniforms {
  public RuntimeShader shader;
  public ShaderOwner owner;

  public final void setFloatArrayUniform(String name, float[] value) {
    shader.setFloatUniform(name, value);
  }

  public final void setFloatUniform(String name, float value) {
    shader.setFloatUniform(name, value);
  }
}
