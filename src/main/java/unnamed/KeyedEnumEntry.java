/*
 * Enum entry passing its name and ordinal unchanged to EnumBase.
 */
package unnamed;

public final class KeyedEnumEntry extends EnumBase {

    public KeyedEnumEntry(String entryName, int entryOrdinal) {
        super(entryName, entryOrdinal);
    }
}
