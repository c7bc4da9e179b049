package unnamed;

/** Stands in for the focus-notification builder's extras section: the title, summary and click target shown under the icons. */
public final class NotificationExtras {
    public String title;
    public String summary;
    public boolean clickable;
    public String clickHref;
    public String name;
}
