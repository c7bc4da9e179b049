/*
 * Holds one EmptyDelegate in a public final field as a ConfigSource.
 */
package unnamed;

public final class ConfigHolder implements ConfigSource {

    public final EmptyDelegate config;

    public ConfigHolder(final EmptyDelegate config) {
        this.config = config;
    }

}
