package unnamed;

/** Stand-in for the focus-notification library's CustomFocusTemplate: the eleven common template elements. */
public final class CustomFocusTemplate {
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

    // A generated serializer passes its seen mask first; an element that was not seen is null.
    public CustomFocusTemplate(int seen, String ticker, String tickerPic, String tickerPicDark, Boolean showSmallIcon, Integer timeout, Boolean updatable, Boolean enableFloat, String aodPic, String aodTitle, String reopen, Boolean filterWhenNoPermission) {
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
    }

    /** Writes elements 0 to 10; a null element is left out unless the format writes defaults. */
    public static void writeSelf(CustomFocusTemplate self, CompositeEncoder output, SerialDescriptor descriptor) {
        Object[] values = {self.ticker, self.tickerPic, self.tickerPicDark, self.showSmallIcon, self.timeout, self.updatable, self.enableFloat, self.aodPic, self.aodTitle, self.reopen, self.filterWhenNoPermission};
        KSerializer[] serializers = ((PluginGeneratedSerialDescriptor) descriptor).childSerializers();
        for (int i = 0; i < values.length; i++) {
            if (output.isReady() || values[i] != null) {
                output.handle(descriptor, i, serializers[i], values[i]);
            }
        }
    }
}
