/*
 * Content lambda that passes its stored fields to DeviceUiKt.render, with the composer given as
 * the first argument, and then returns Unit.
 */
package unnamed;

import java.util.List;

public final class ContentInvoker implements SuspendFunction2 {
    public DeviceModel style;
    public SettingsSetter modifier;
    public boolean enabled;
    public String title;
    public String subtitle;
    public boolean visible;
    public Action content;
    public List items;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.enabled;
        List items = this.items;
        String title = this.title;
        String subtitle = this.subtitle;
        DeviceModel style = this.style;
        boolean z2 = this.visible;
        Action action = this.content;
        SettingsSetter modifier = this.modifier;
        // obj must be a Composer and obj2 is ignored. The interleaveBits result goes to render as
        // its last argument.
        Composer composer = (Composer)obj;
        DeviceUiKt.render(z, items, title, subtitle, style, z2, action, modifier, composer, HuaweiPodsUiKt.interleaveBits(1572865));
        return Unit.INSTANCE;
    }
}
