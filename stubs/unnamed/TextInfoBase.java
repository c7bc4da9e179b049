package unnamed;

/**
 * Stand-in for the focus-notification library's shared text block: the 19 text and colour
 * elements that IconTextInfo, AnimTextInfo and AnimIconInfo open with, as elements 0 to 18.
 */
public abstract class TextInfoBase {
    public String title;
    public String colorTitle;
    public String colorTitleDark;
    public String subTitle;
    public String colorSubTitle;
    public String colorSubTitleDark;
    public String extraTitle;
    public String colorExtraTitle;
    public String colorExtraTitleDark;
    public String specialTitle;
    public String colorSpecialTitle;
    public String colorSpecialTitleDark;
    public String colorSpecialBg;
    public String content;
    public String colorContent;
    public String colorContentDark;
    public String subContent;
    public String colorSubContent;
    public String colorSubContentDark;

    protected TextInfoBase() {
    }

    // A generated serializer passes its seen mask first; an element that was not seen is null.
    protected TextInfoBase(int seen, String title, String colorTitle, String colorTitleDark, String subTitle, String colorSubTitle, String colorSubTitleDark, String extraTitle, String colorExtraTitle, String colorExtraTitleDark, String specialTitle, String colorSpecialTitle, String colorSpecialTitleDark, String colorSpecialBg, String content, String colorContent, String colorContentDark, String subContent, String colorSubContent, String colorSubContentDark) {
        // The seen mask is never read, so each element takes the argument as passed; a
        // kotlinx.serialization generated constructor would instead set an element missing from
        // the mask to its default.
        this.title = title;
        this.colorTitle = colorTitle;
        this.colorTitleDark = colorTitleDark;
        this.subTitle = subTitle;
        this.colorSubTitle = colorSubTitle;
        this.colorSubTitleDark = colorSubTitleDark;
        this.extraTitle = extraTitle;
        this.colorExtraTitle = colorExtraTitle;
        this.colorExtraTitleDark = colorExtraTitleDark;
        this.specialTitle = specialTitle;
        this.colorSpecialTitle = colorSpecialTitle;
        this.colorSpecialTitleDark = colorSpecialTitleDark;
        this.colorSpecialBg = colorSpecialBg;
        this.content = content;
        this.colorContent = colorContent;
        this.colorContentDark = colorContentDark;
        this.subContent = subContent;
        this.colorSubContent = colorSubContent;
        this.colorSubContentDark = colorSubContentDark;
    }

    /** Writes elements 0 to 18; a null element is left out unless the format writes defaults. */
    public static void writeSelf(TextInfoBase self, CompositeEncoder output, SerialDescriptor descriptor) {
        String[] values = {self.title, self.colorTitle, self.colorTitleDark, self.subTitle, self.colorSubTitle, self.colorSubTitleDark, self.extraTitle, self.colorExtraTitle, self.colorExtraTitleDark, self.specialTitle, self.colorSpecialTitle, self.colorSpecialTitleDark, self.colorSpecialBg, self.content, self.colorContent, self.colorContentDark, self.subContent, self.colorSubContent, self.colorSubContentDark};
        for (int i = 0; i < values.length; i++) {
            if (output.isReady() || values[i] != null) {
                output.handle(descriptor, i, StringSerializer.INSTANCE, values[i]);
            }
        }
    }
}
