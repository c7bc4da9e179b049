package unnamed;

/** Stand-in for the focus-notification library's AnimIconInfo model. */
public final class AnimIconInfo extends TextInfoBase {
    public Integer type;
    public Integer number;
    public String src;
    public String srcDark;
    public String effectSrc;
    public String effectColor;
    public Boolean autoplay;
    public Boolean loop;

    public AnimIconInfo() {
    }

    public AnimIconInfo(int seen, String title, String colorTitle, String colorTitleDark, String subTitle, String colorSubTitle, String colorSubTitleDark, String extraTitle, String colorExtraTitle, String colorExtraTitleDark, String specialTitle, String colorSpecialTitle, String colorSpecialTitleDark, String colorSpecialBg, String content, String colorContent, String colorContentDark, String subContent, String colorSubContent, String colorSubContentDark) {
        super(seen, title, colorTitle, colorTitleDark, subTitle, colorSubTitle, colorSubTitleDark, extraTitle, colorExtraTitle, colorExtraTitleDark, specialTitle, colorSpecialTitle, colorSpecialTitleDark, colorSpecialBg, content, colorContent, colorContentDark, subContent, colorSubContent, colorSubContentDark);
    }
}
