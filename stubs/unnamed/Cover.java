package unnamed;

/** Stand-in for the focus-notification library's PicInfo model: a picture, its dark variant and its action. */
public final class Cover {
    public Integer type;
    public String pic;
    public String picDark;
    public ActionInfo actionInfo;
}
