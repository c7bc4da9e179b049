package unnamed;

import kotlin.jvm.functions.Function1;

/** Fills the extras section of the icon-pair notification (IconPairCallback) with its texts and click target. */
public final class IconExtrasFiller implements Function1 {
    public boolean clickable;
    public String summary;
    public String clickHref;
    public String title;
    public String coroutineName;

    @Override
    public Object invoke(Object obj) {
        NotificationExtras extras = (NotificationExtras) obj;
        extras.title = this.title;
        extras.summary = this.summary;
        extras.clickable = this.clickable;
        extras.clickHref = this.clickHref;
        extras.name = this.coroutineName;
        return kotlin.Unit.INSTANCE;
    }
}
