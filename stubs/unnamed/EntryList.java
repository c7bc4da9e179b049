package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's EnumEntries: an enum's constants as a list, in declaration order. */
public final class EntryList extends AbstractList {
    private final Object[] constants;

    public EntryList(Object[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
