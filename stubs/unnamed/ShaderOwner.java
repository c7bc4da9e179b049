package unnamed;

/** Stand-in for the owner ShaderUniforms records for its RuntimeShader (library origin not known from the code; nothing reads it). */
public interface ShaderOwner {
}
