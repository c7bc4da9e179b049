package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public DeviceModel style;
    public Function4 modifier;
    public boolean enabled;
    public String title;
    public String subtitle;
    public boolean visible;
    public Function0 content;
    public List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        List items = this.items;
        String title = this.title;
        String subtitle = this.subtitle;
        DeviceModel style = this.style;
        boolean z2 = this.visible;
        Function0 action = this.content;
        Function4 modifier = this.modifier;
        Composer composer = (Composer)obj;
        DeviceUiKt.render(z, items, title, subtitle, style, z2, action, modifier, composer, ChangedFlags.update(1572865));
        return Unit.INSTANCE;
    }
}
