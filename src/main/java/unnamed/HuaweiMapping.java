package unnamed;

/**
 * A noise control choice made on the hooked Settings headset page, in the terms of the earbuds:
 * status is an AncMode2 code and level its submode (null where the mode has none).
 */
public final class HuaweiMapping {
    public final int status;
    public final Integer level;

    public HuaweiMapping(int status, Integer level) {
        this.status = status;
        this.level = level;
    }

    @Override
    public String toString() {
        return "HuaweiMapping(status=" + this.status + ", level=" + this.level + ")";
    }
}
