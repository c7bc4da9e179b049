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
    /** The name the ear tip write's log label gives the material: its preference value. */
    public final String id;
    /** The write that selects the material (SettingToggleAction kind 8); its bytes are not in the tree. */
    public final byte[] command = new byte[0];

    EarTipMaterial(int code, String key) {
        this.code = code;
        this.key = key;
        this.id = key;
    }
}
