package unnamed;

/** Stand-in for the focus-notification library's island CombinePicInfo model: a small picture, a picture and a progress ring. */
public final class CombinePicInfo {
    public PicInfo smallPicInfo;
    public PicInfo picInfo;
    public ProgressInfo progressInfo;
}
