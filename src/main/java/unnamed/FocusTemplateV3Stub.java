package unnamed;

/**
 * Declares no members; all behaviour comes from FlatBufferTable.
 */
public final class FocusTemplateV3Stub extends FlatBufferTable {
}
