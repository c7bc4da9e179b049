package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity's SystemBarStyle.auto: provider tells from the Resources whether the bar sits on dark content. */
public final class ThemeHolder {
    public Function1 provider;

    public boolean isDark(android.content.res.Resources resources) {
        return (Boolean) provider.invoke(resources);
    }
}
