package unnamed;

/** Stand-in for emoji2's MetadataList: the root flatbuffer table, whose field 6 is the vector of metadata items. */
public final class MetadataList extends FlatBufferTable {
}
