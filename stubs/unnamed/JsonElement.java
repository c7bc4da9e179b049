package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonElement: one node of a parsed JSON tree. */
public abstract class JsonElement {
}
