package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An earbud. code is the TLV tag that carries this side's setting in gesture frames (tag 1 left,
 * tag 2 right, as in the swipe frame 2B 1E 01 01 L 02 02 L) and the int form of the "side" extra;
 * sideName is its string form.
 */
public enum EarbudSide {
    LEFT("left", 1),
    RIGHT("right", 2);

    public static final List<EarbudSide> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String sideName;
    public final int code;

    EarbudSide(String sideName, int code) {
        this.sideName = sideName;
        this.code = code;
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
