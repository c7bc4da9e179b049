/*
 * An immutable description of a release: tag, numeric versionCode, versionName, releaseUrl and
 * changelog, with value equality, hashing and text. Only versionName is compared null-safely. tag,
 * releaseUrl and changelog are dereferenced in equals and hashCode, so they must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GitHubRelease {
    public final String tag;
    public final long versionCode;
    public final String versionName;
    public final String releaseUrl;
    public final String changelog;

    /**
     * versionCode comes last among the arguments, after the four strings, unlike the field order.
     */
    public GitHubRelease(String tag, String versionName, String releaseUrl, String changelog, long versionCode) {
        this.tag = tag;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.releaseUrl = releaseUrl;
        this.changelog = changelog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GitHubRelease) {
                GitHubRelease other = (GitHubRelease) o;
                if (tag.equals(other.tag) && versionCode == other.versionCode && Intrinsics.areEqual(versionName, other.versionName)
                        && releaseUrl.equals(other.releaseUrl) && changelog.equals(other.changelog)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = tag.hashCode() * 31;
        // Folds the fields in declaration order with multiplier 31, covering exactly the fields
        // equals compares, so equal releases hash alike.
        hash = Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(versionCode, hash, 31), 31, versionName), 31, releaseUrl);
        return changelog.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GitHubRelease(tag=");
        builder.append(tag);
        builder.append(", versionCode=");
        builder.append(versionCode);
        Prefs.appendAll(builder, ", versionName=", versionName, ", releaseUrl=", releaseUrl);
        return builder.append(", changelog=").append(changelog).append(")").toString();
    }
}
