/*
 * A value holder for an app's version code and name. Equality, hash and text form all use both
 * fields.
 */
package unnamed;

public final class InstalledAppVersion {
    public long versionCode;
    public String versionName;

    @Override
    public final boolean equals(Object obj) {
        // versionName must be non-null, because equals calls its equals method directly.
        return this == obj || ((obj instanceof InstalledAppVersion) && versionCode == ((InstalledAppVersion) obj).versionCode && versionName.equals(((InstalledAppVersion) obj).versionName));
    }

    @Override
    public final int hashCode() {
        // Example: versionCode 1 gives Long.hashCode 1, so the hash is versionName.hashCode() +
        // 31. A null versionName throws here.
        return versionName.hashCode() + Long.hashCode(versionCode) * 31;
    }

    @Override
    public final String toString() {
        return "InstalledAppVersion(versionCode=" + versionCode + ", versionName=" + versionName + ")";
    }
}
