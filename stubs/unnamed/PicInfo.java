package unnamed;

/** Stand-in for the focus-notification library's island PicInfo model: which picture key a slot shows. */
public final class PicInfo {
    public Integer index;
    public String key;
}
