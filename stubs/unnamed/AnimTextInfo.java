package unnamed;

/** Stand-in for the focus-notification library's AnimTextInfo model. */
public final class AnimTextInfo extends TextInfoBase {
    public static final AnimTextInfoCompanion Companion = new AnimTextInfoCompanion();
    public AnimIconInfo animIconInfo;
    public AnimIconBlock timerInfo;

    public AnimTextInfo() {
    }

    public AnimTextInfo(int seen, String title, String colorTitle, String colorTitleDark, String subTitle, String colorSubTitle, String colorSubTitleDark, String extraTitle, String colorExtraTitle, String colorExtraTitleDark, String specialTitle, String colorSpecialTitle, String colorSpecialTitleDark, String colorSpecialBg, String content, String colorContent, String colorContentDark, String subContent, String colorSubContent, String colorSubContentDark) {
        super(seen, title, colorTitle, colorTitleDark, subTitle, colorSubTitle, colorSubTitleDark, extraTitle, colorExtraTitle, colorExtraTitleDark, specialTitle, colorSpecialTitle, colorSpecialTitleDark, colorSpecialBg, content, colorContent, colorContentDark, subContent, colorSubContent, colorSubContentDark);
    }
}
