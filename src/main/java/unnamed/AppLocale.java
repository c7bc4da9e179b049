package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language: the locale the app started with, and the switch to the language chosen in
 * settings (app_language), applied to a context's resources.
 */
public final class AppLocale {
    public static Locale appLocale;

    /**
     * Language 1 selects simplified Chinese and 2 selects English. Any other value goes back to
     * the locale saved by ensureAppLocale, then the system locale, then the JVM default.
     */
    public static void setAppLocale(Context context, int language) {
        // This must run before the locale is switched. The first call records the locale in effect
        // at that moment, and the default branch later restores that saved locale rather than the
        // one this method sets.
        ensureAppLocale(context);
        Locale newLocale;
        switch (language) {
            case 1:
                newLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                newLocale = Locale.ENGLISH;
                break;
            default:
                newLocale = appLocale;
                if (newLocale == null) {
                    newLocale = Resources.getSystem().getConfiguration()
                            .getLocales().get(0);
                    if (newLocale == null) {
                        newLocale = Locale.getDefault();
                    }
                }
                break;
        }

        // The live configuration is copied so it is not mutated directly; only the copy is handed
        // to updateConfiguration.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        LocaleList localeList = new LocaleList(newLocale);
        // This also changes the process-wide default LocaleList, not just this context's
        // resources.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Captures the app's starting locale once. Later calls keep the first value even after
     * setAppLocale has replaced the resources' locales.
     */
    public static void ensureAppLocale(Context context) {
        if (appLocale == null) {
            // LocaleList.get returns null for an empty list, so Locale.getDefault() is the
            // fallback and appLocale is never left null here.
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            appLocale = locale;
        }
    }
}
