package unnamed;

/** Stand-in for Compose's Alignment as AnimatedContent's scope keeps it (its contentAlignment). */
public interface SettingsHolder {
}
