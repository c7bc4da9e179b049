package unnamed;

/** Stand-in for the focus-notification library's BgInfo model: a background type, colour or picture. */
public final class BgInfo {
    public Integer type;
    public String colorBg;
    public String picBg;
}
