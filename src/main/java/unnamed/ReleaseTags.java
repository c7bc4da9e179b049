package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Release tags name the version as "v<name>(<code>)" (the about page shows "1.9.3(25)"), optionally
 * with a "-<code>" form; only https release pages of the project's repository are trusted.
 */
public final class ReleaseTags {
    private static final Pattern TAG = Pattern.compile("v?(\\d+(?:\\.\\d+)*)(?:\\((\\d+)\\)|-(\\d+))");

    public final String versionName;
    public final long versionCode;

    private ReleaseTags(String versionName, long versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public static ReleaseTags parse(String tag) {
        Matcher m = TAG.matcher(tag);
        if (!m.matches()) {
            return null;
        }
        String code = m.group(2) != null ? m.group(2) : m.group(3);
        try {
            return new ReleaseTags(m.group(1), Long.parseLong(code));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Only a page under the project's own releases (LinkOpener's releases link) is trusted. */
    public static boolean isTrustedUrl(String url) {
        return url != null && url.startsWith("https://github.com/example-dev/HuaweiPods/releases/") && !url.contains("@");
    }
}
