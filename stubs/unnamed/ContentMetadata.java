/*
 * Holds nineteen nullable template elements, which writeSelf walks in declaration order as indices
 * 0 to 18, passing each to the encoder with its child serializer.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the focus-notification library's FocusTemplate base: elements 0 to 18 of
 * FocusTemplateV3 (NotificationBody), which adds the rest.
 */
public abstract class ContentMetadata {
    public String ticker;
    public String tickerPic;
    public String tickerPicDark;
    public Boolean showSmallIcon;
    public Integer timeout;
    public Boolean updatable;
    public Boolean enableFloat;
    public String aodPic;
    public String aodTitle;
    public String reopen;
    public Boolean filterWhenNoPermission;
    public BaseInfo baseInfo;
    public ChatInfo chatInfo;
    public HighlightInfo highlightInfo;
    public HintInfo hintInfo;
    public ProgressInfo progressInfo;
    public Cover picInfo;
    public BgInfo bgInfo;
    public ArrayList actions;

    protected ContentMetadata() {
    }

    // A generated serializer passes its seen mask first; an element that was not seen is null.
    protected ContentMetadata(int seen, String ticker, String tickerPic, String tickerPicDark, Boolean showSmallIcon, Integer timeout, Boolean updatable, Boolean enableFloat, String aodPic, String aodTitle, String reopen, Boolean filterWhenNoPermission, BaseInfo baseInfo, ChatInfo chatInfo, HighlightInfo highlightInfo, HintInfo hintInfo, ProgressInfo progressInfo, Cover picInfo, BgInfo bgInfo, ArrayList actions) {
        // The seen mask is never read here, so each argument is stored as given, whereas a
        // generated constructor puts the default in an unseen element.
        this.ticker = ticker;
        this.tickerPic = tickerPic;
        this.tickerPicDark = tickerPicDark;
        this.showSmallIcon = showSmallIcon;
        this.timeout = timeout;
        this.updatable = updatable;
        this.enableFloat = enableFloat;
        this.aodPic = aodPic;
        this.aodTitle = aodTitle;
        this.reopen = reopen;
        this.filterWhenNoPermission = filterWhenNoPermission;
        this.baseInfo = baseInfo;
        this.chatInfo = chatInfo;
        this.highlightInfo = highlightInfo;
        this.hintInfo = hintInfo;
        this.progressInfo = progressInfo;
        this.picInfo = picInfo;
        this.bgInfo = bgInfo;
        this.actions = actions;
    }

    /** Writes elements 0 to 18; a null element is left out unless the format writes defaults. */
    public static void writeSelf(ContentMetadata self, CompositeEncoder output, SerialDescriptor descriptor) {
        Object[] values = {self.ticker, self.tickerPic, self.tickerPicDark, self.showSmallIcon, self.timeout, self.updatable, self.enableFloat, self.aodPic, self.aodTitle, self.reopen, self.filterWhenNoPermission, self.baseInfo, self.chatInfo, self.highlightInfo, self.hintInfo, self.progressInfo, self.picInfo, self.bgInfo, self.actions};
        // The generated serializer knows each element's serializer.
        KSerializer[] serializers = ((PluginGeneratedSerialDescriptor) descriptor).childSerializers();
        for (int i = 0; i < values.length; i++) {
            if (output.isReady() || values[i] != null) {
                output.handle(descriptor, i, serializers[i], values[i]);
            }
        }
    }
}
