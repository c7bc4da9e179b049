package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ear tip material a FreeBuds Pro 5 reports in its 2B/B4 sub 8 reply. The tree names neither
 * the materials nor their codes, so no constant is declared yet.
 */
public enum EarTipMaterial {
    ;

    public static final List<EarTipMaterial> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The code the earbuds report for the material. */
    public final int code;
    /** The preference value the material is stored under. */
    public final String key;

    EarTipMaterial(int code, String key) {
        this.code = code;
        this.key = key;
    }
}
