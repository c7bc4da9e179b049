/*
 * Mutable holder of a name, a type and an item list, with value equality over all three fields
 * through the null-safe Objects.equals and Objects.hash. Because the fields are public and
 * writable, changing one alters the hash of an instance already stored as a key.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class NamedItemList {

    public String name;
    public String type;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedItemList)) {
            return false;
        }
        return Objects.equals(this.name, ((NamedItemList) obj).name)
                && Objects.equals(this.type, ((NamedItemList) obj).type) && Objects.equals(this.items, ((NamedItemList) obj).items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.type, this.items);
    }
}
