package unnamed;

/**
 * Stands in for the focus-notification library's builder scope that a template lambda
 * (IconPairCallback) fills: the pictures the notification carries (guard.icons, by key), the
 * title, which icon leads, whether the right one is hidden, and the extras section.
 */
public final class FocusBuilder {
    public Guard guard = new Guard();
    public boolean hideRightIcon;
    public Boolean hasIcon;
    public String title;
    public String primaryIconKey;
    public Boolean isClickable;
    public NotificationExtras extras;
}
