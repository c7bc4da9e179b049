package unnamed;

/** Stand-in for a modifier node that emits particles over its content: the element it came from. */
public final class ParticleEmitterNode extends NodeBase {
    public Object emitter;
}
