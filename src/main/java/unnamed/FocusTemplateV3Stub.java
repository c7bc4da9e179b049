package unnamed;

/**
 * Declares no members; all behaviour comes from AbstractMapIterator.
 */
public final class FocusTemplateV3Stub extends AbstractMapIterator {
}
