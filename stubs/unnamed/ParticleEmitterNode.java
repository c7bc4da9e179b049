package unnamed;

/** Stand-in for a modifier node that emits particles over its content. */
public final class ParticleEmitterNode extends NodeBase {
}
