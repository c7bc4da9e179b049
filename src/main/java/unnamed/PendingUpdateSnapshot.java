/*
 * Value object for an available update: its tag, version code and name, release link, changelog
 * and preview flag. equals, hashCode and toString all cover the same six fields, which keeps equal
 * snapshots hashing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingUpdateSnapshot {
    public String changelog;
    public boolean isPreview;
    public String releaseUrl;
    public String tag;
    public long versionCode;
    public String versionName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingUpdateSnapshot)) {
            return false;
        }
        PendingUpdateSnapshot pendingUpdateSnapshot = (PendingUpdateSnapshot) obj;
        // tag, releaseUrl and changelog are compared with equals, so they must be non-null on this
        // object. versionName goes through a null-tolerant comparison and may be null on either
        // side.
        return this.tag.equals(pendingUpdateSnapshot.tag) && this.versionCode == pendingUpdateSnapshot.versionCode && Intrinsics.areEqual(this.versionName, pendingUpdateSnapshot.versionName) && this.releaseUrl.equals(pendingUpdateSnapshot.releaseUrl) && this.changelog.equals(pendingUpdateSnapshot.changelog) && this.isPreview == pendingUpdateSnapshot.isPreview;
    }

    public final int hashCode() {
        // Chains each field into the hash with multiplier 31, starting from tag and versionCode.
        // The preview flag's hash is added last.
        int hashLong = Prefs.mixHash(this.versionCode, this.tag.hashCode() * 31, 31);
        int combined = Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(hashLong, 31, this.versionName), 31, this.releaseUrl), 31, this.changelog);
        return Boolean.hashCode(this.isPreview) + combined;
    }

    public final String toString() {
        String str = this.tag;
        long j = this.versionCode;
        String str2 = this.versionName;
        String str3 = this.releaseUrl;
        String str4 = this.changelog;
        boolean z = this.isPreview;
        StringBuilder sb = new StringBuilder("PendingUpdateSnapshot(tag=");
        sb.append(str);
        sb.append(", versionCode=");
        sb.append(j);
        // Appends the versionName and releaseUrl label/value pairs in one call.
        Prefs.appendAll(sb, ", versionName=", str2, ", releaseUrl=", str3);
        sb.append(", changelog=");
        sb.append(str4);
        sb.append(", isPreview=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
