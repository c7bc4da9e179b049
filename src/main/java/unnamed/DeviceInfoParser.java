package unnamed;

import java.util.regex.Pattern;

/**
 * Reads a 01/07 device-info reply (see the earbuds protocol): the model id from tag 10, checked
 * against the short id of tag 2 and the name of tag 15, and the sub-model of tag 25.
 */
public final class DeviceInfoParser {
    public static final DeviceInfoParser INSTANCE = new DeviceInfoParser();
    // Tag 10 text: a name, a dash, then the model id.
    public static final Pattern modelPattern = Pattern.compile("^([A-Z0-9]+)-([0-9A-F]+)$");

    /** The identity a 01/07 reply names, or null; the parse is the body of this method's reference, ResponseDispatcher mode 15. */
    public DeviceInfoIdentity parse(byte[] packet) {
        return (DeviceInfoIdentity) new ResponseDispatcher(1, this, DeviceInfoParser.class, "parse",
                "parse([B)Lunnamed/DeviceInfoIdentity;", 0, 0, 15).invoke(packet);
    }
}
