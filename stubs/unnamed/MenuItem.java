package unnamed;

/** Stand-in for an entry of Compose's text context-menu data. */
public interface MenuItem {
}
