package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The FreeBuds 6 on/off settings that are read back from one reply together with the equalizer
 * (PredicateDispatcher case 1, PrefsUpdateAction). The tree names only LOW_LATENCY.
 */
public enum PairingProfile {
    // The toggle carries the frames and the reply decoding; protocol.md lists its bytes as
    // missing, so no reply can be matched to this setting and its state stays unknown.
    LOW_LATENCY(KeyExchange.LOW_LATENCY);

    public static final List<PairingProfile> profiles = Collections.unmodifiableList(Arrays.asList(values()));

    // ActionHandler2 kind 17 walks the same constants as kotlin enum entries.
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The toggle whose set and query frames EarbudActionHandler sends for this setting. */
    public final KeyExchange keyExchange;
    public final FlagMatcher matcher;
    /** The same matcher, as the reader that kind 17 maps every profile through. */
    public final ProfileReader reader;

    PairingProfile(KeyExchange keyExchange) {
        this.keyExchange = keyExchange;
        this.matcher = keyExchange::decode;
        this.reader = this.matcher::matches;
    }
}
