package unnamed;

/** A release as UpdateCache stores it, before the main screen checks it. */
public final class CachedRelease {
    public String tag = "";
    public long versionCode;
    public String versionName = "";
    public String releaseUrl = "";
    public String changelog = "";
    public boolean isPreview;
}
