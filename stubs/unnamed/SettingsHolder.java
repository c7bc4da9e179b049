package unnamed;

/** Stand-in for Compose's Alignment as AnimatedContent's scope keeps it (its contentAlignment); BiasAlignment implements it. */
public interface SettingsHolder {
}
