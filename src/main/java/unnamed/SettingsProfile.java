package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The settings that one reply reports together (ActionHandler2 kind 24), each with the reader
 * that takes its value from the reply. Their names and reply tags are not in the tree, so no
 * constant is declared yet and a snapshot holds the equalizer alone.
 */
public enum SettingsProfile {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public ProfileReader reader;
}
