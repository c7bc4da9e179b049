package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's TextLinkScope: the text with links, and the annotators (listeners) that
 * a DisposableEffect adds while a link is composed and removes on dispose.
 */
public final class TextLinkScope {
    public final ArrayList listeners = new ArrayList();
}
