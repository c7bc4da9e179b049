package unnamed;

/** Stand-in for the config-source interface that ConfigHolder implements; the tree calls none of its members. */
public interface ConfigSource {
}
