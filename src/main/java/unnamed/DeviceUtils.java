/*
 * Static helpers that map a numeric sound-effect code to an enum value and normalize MAC address
 * and UUID strings, returning null for input that does not match.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class DeviceUtils {

    public static final Regex MAC_ADDRESS_PATTERN = new Regex("^(?:[0-9A-F]{2}:){5}[0-9A-F]{2}$");

    /**
     * Codes 0, 1 and 5 give DEFAULT, 3 gives treble, 9 gives clear voice, and 10 and 16 give
     * sport. Every other code, negatives included, falls back to CUSTOM.
     */
    public static SoundEffect2 soundEffectFromCode(int i) {
        if (i == 0 || i == 1) {
            return SoundEffect2.DEFAULT;
        }
        if (i == 3) {
            return SoundEffect2.TREBLE_ENHANCE;
        }
        if (i == 5) {
            return SoundEffect2.DEFAULT;
        }
        if (i != 16 && i != 10) {
            return i != 9 ? SoundEffect2.CUSTOM : SoundEffect2.CLEAR_VOICE;
        }
        return SoundEffect2.SPORT_ENHANCE;
    }

    /**
     * Trims and uppercases with the root locale before matching, so " aa:bb:cc:dd:ee:ff " comes
     * back as "AA:BB:CC:DD:EE:FF".
     */
    public static String normalizeMacAddress(String str) {
        if (str == null) {
            return null;
        }
        String upperCase = Strings.trim(str).toString().toUpperCase(Locale.ROOT);
        if (MAC_ADDRESS_PATTERN.matches(upperCase)) {
            return upperCase;
        }
        return null;
    }

    /**
     * When UUID.fromString accepts the trimmed text, that text itself is returned, not a
     * reformatted UUID.
     */
    public static String normalizeUuid(String str) {
        if (str != null) {
            String trimmed = Strings.trim(str).toString();
            Object result;
            try {
                result = UUID.fromString(trimmed);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                return trimmed;
            }
        }
        return null;
    }
}
