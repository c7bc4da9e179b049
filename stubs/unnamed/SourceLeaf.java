package unnamed;

/** Stand-in for androidx.compose.runtime's Anchor as source information lists it among a group's children (sj0 implements it). */
public interface SourceLeaf {
}
