/*
 * Stores the earbud list as JSON in SharedPreferences under "earphone_prefs_json", and the list of
 * image identities under "cloud_image_identities_json". Both lists are read with the shared
 * JsonFormat, and a missing or undecodable value reads as an empty list. Writes of the earbud list
 * go through saveDistinct, which keeps only the first entry for each address. addOrUpdate changes
 * the local list and raises writeVersion under versionLock, then hands that list with its revision
 * to persistIfCurrent. persistIfCurrent copies the list to the remote preferences only if no newer
 * local write has happened since. loadAndSync copies the whole local list, and copies it again if
 * a local write happened during the copy. Where both locks are held, writeLock is taken first and
 * versionLock inside it.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public abstract class EarphonePrefs {
    /**
     * Guards every read-modify-write of the local lists together with writeVersion, so a revision
     * number always belongs to the list saved with it.
     */
    public static final Object versionLock = new Object();
    public static final JsonFormat json;
    /**
     * Serializes copies to the remote preferences. It is held around short versionLock sections,
     * never inside one, so the two locks cannot deadlock.
     */
    public static final Object writeLock;
    /**
     * Starts at 0 and rises by one for each addOrUpdate that has a non-blank address. It is read
     * and written only under versionLock.
     */
    public static long writeVersion;

    static {
        writeLock = new Object();
        int limit = 20;
        json = new JsonFormat(new JsonConfig(false, true, false));
    }

    /**
     * Decodes the whole list on each call and returns the first record whose address matches by
     * textEquals. It returns null for a null or blank address, or when nothing matches.
     */
    public static EarphonePref findByAddress(SharedPreferences prefs, String address) {
        if (Strings.isNullOrBlank(address)) {
            return null;
        }

        Iterator iterator = loadEarphones(prefs).iterator();
        while (iterator.hasNext()) {
            EarphonePref pref = (EarphonePref) iterator.next();
            if (StringUtils.textEquals(pref.address, address)) {
                return pref;
            }
        }

        return null;
    }

    /**
     * A missing key and any decode failure both yield the shared immutable EmptyList, so corrupt
     * JSON behaves like "no earbuds". Callers must not modify the result.
     */
    public static List loadEarphones(SharedPreferences prefs) {
        String stored = prefs.getString("earphone_prefs_json", null);
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        if (stored == null) {
            return empty;
        }

        Object result;
        try {
            JsonFormat codec = json;
            KSerializer serializer = EarphonePref.Companion.serializer();
            result = (List) codec.decode(new ListSerializerAdapter(serializer), stored);
        } catch (Throwable e) {
            // Exceptions are folded into a Result failure rather than propagated, so the fallback
            // below is chosen.
            result = ResultKt.createFailure(e);
        }

        return (List) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Works the same way as loadEarphones, but for image identities under their own key.
     */
    public static List loadCloudImages(SharedPreferences prefs) {
        String stored = prefs.getString("cloud_image_identities_json", null);
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        if (stored == null) {
            return empty;
        }

        Object result;
        try {
            JsonFormat codec = json;
            KSerializer serializer = CloudImageIdentityPref.Companion.serializer();
            result = (List) codec.decode(new ListSerializerAdapter(serializer), stored);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        return (List) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Keeps the official image identity that the earbuds at its address named, in place of the one
     * kept for them before; the others stay as they are.
     */
    public static void keepCloudImage(SharedPreferences prefs, CloudImageIdentityPref identity) {
        // Holding versionLock makes the load, filter and write one step with respect to other
        // local writes.
        synchronized (versionLock) {
            ArrayList kept = new ArrayList<>();
            for (Object item : loadCloudImages(prefs)) {
                if (!StringUtils.sameAddress(((CloudImageIdentityPref) item).address, identity.address)) {
                    kept.add(item);
                }
            }
            // The replaced identity is removed and the new one is appended, so an updated entry
            // moves to the end of the list.
            kept.add(identity);
            KSerializer serializer = CloudImageIdentityPref.Companion.serializer();
            prefs.edit().putString("cloud_image_identities_json", json.encode(new ListSerializerAdapter(serializer), kept)).apply();
        }
    }

    /**
     * Returns silently if the supplier is null, if it throws, or if it yields null. A failed
     * remote save is caught and does not propagate.
     */
    public static void persistIfCurrent(PrefsSupplier remotePrefs, PreferenceMutation mutation) {
        Object result;
        if (remotePrefs != null) {
            try {
                result = remotePrefs.getRemotePreferences();
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
        } else {
            result = null;
        }

        SharedPreferences target = (SharedPreferences) (!(result instanceof Result.Failure) ? result : null);
        if (target == null) {
            return;
        }

        synchronized (writeLock) {
            boolean current;
            synchronized (versionLock) {
                // For example, if two addOrUpdate calls get revisions 5 and 6 and 6 is already
                // current, the call carrying 5 skips its copy. The remote list then never goes
                // back to an older state.
                current = mutation.revision == writeVersion;
            }

            // only the latest mutation is copied to the remote preferences
            if (current) {
                ArrayList earphones = mutation.earphones;
                Object saved;
                try {
                    // This also deduplicates again and writes under the same key in the remote
                    // preferences.
                    saveDistinct(target, earphones);
                    saved = Boolean.TRUE;
                } catch (Throwable e) {
                    saved = ResultKt.createFailure(e);
                }

                Boolean fallback = Boolean.FALSE;
                Boolean success = (Boolean) (saved instanceof Result.Failure ? fallback : saved);
            }
        }
    }

    /**
     * remotePrefs is not null-checked. A null supplier throws inside the try, the failure is
     * caught, and the method falls back to returning the local list.
     */
    public static List loadAndSync(SharedPreferences prefs, PrefsSupplier remotePrefs) {
        Object result;
        try {
            result = remotePrefs.getRemotePreferences();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        SharedPreferences target = (SharedPreferences) (result instanceof Result.Failure ? null : result);
        if (target == null) {
            return loadEarphones(prefs);
        }

        synchronized (writeLock) {
            List earphones;
            boolean unchanged;
            // copy again if the local list changed while it was being written
            do {
                long version;
                synchronized (versionLock) {
                    // The list and the version are read together so that the version describes
                    // exactly this snapshot.
                    earphones = loadEarphones(prefs);
                    version = writeVersion;
                }

                Object saved;
                try {
                    // The remote write happens outside versionLock, so local writes can proceed
                    // meanwhile; the version check below detects them.
                    saveDistinct(target, earphones);
                    saved = Boolean.TRUE;
                } catch (Throwable e) {
                    saved = ResultKt.createFailure(e);
                }

                Boolean fallback = Boolean.FALSE;
                if (saved instanceof Result.Failure) {
                    saved = fallback;
                }

                // When the remote save fails, the snapshot is returned without retrying.
                if (!(Boolean) saved) {
                    return earphones;
                }

                synchronized (versionLock) {
                    // For example, the snapshot is taken at version 3 and an addOrUpdate raises it
                    // to 4 during the copy. unchanged is then false, and the loop reloads the list
                    // and copies it again.
                    unchanged = version == writeVersion;
                }
            } while (!unchanged);

            return earphones;
        }
    }

    public static List addOrUpdate(SharedPreferences prefs, PrefsSupplier remotePrefs, String address, String label) {
        if (Strings.isNullOrBlank(address)) {
            // A blank address changes nothing: there is no local write, no version bump and no
            // remote copy.
            return loadEarphones(prefs);
        }

        QueryFilter mutation = new QueryFilter(1);
        mutation.key = address;
        mutation.label = label;
        ArrayList earphones;
        PreferenceMutation pending;
        synchronized (versionLock) {
            // The QueryFilter produces the new list from the loaded one. The result is
            // deduplicated and saved locally before the revision is taken.
            earphones = saveDistinct(prefs, (List) mutation.invoke(loadEarphones(prefs)));
            // The bump happens in the same locked section as the save, so this revision identifies
            // exactly the list just written.
            long revision = writeVersion += 1L;
            pending = new PreferenceMutation();
            pending.earphones = earphones;
            pending.revision = revision;
        }

        // This runs after versionLock is released, so the remote copy does not hold up other local
        // writes.
        persistIfCurrent(remotePrefs, pending);
        return earphones;
    }

    /**
     * Ordinals 0, 1 and 2 each place value in a different positional slot of EarphonePref.copy,
     * leaving the other fields as they were. Any other ordinal goes to
     * EasingCurve.throwIllegalStateUnsupported.
     */
    public static EarphonePref withSide(EarphonePref pref, Side side, String value) {
        int ordinal = side.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return EarphonePref.copy(pref, null, null, null, value, null, null, null, null, null, 0L, 2031);
                }

                EasingCurve.throwIllegalStateUnsupported();
                return null;
            }

            return EarphonePref.copy(pref, null, null, value, null, null, null, null, null, null, 0L, 2039);
        }

        return EarphonePref.copy(pref, null, value, null, null, null, null, null, null, null, 0L, 2043);
    }

    /**
     * Keeps the first entry for each address, compared after uppercasing in Locale.ROOT so the
     * device locale cannot change the result. For example, "aa:bb" followed by "AA:BB" keeps only
     * the first. A null address throws from toUpperCase. Works for local and remote preferences
     * alike.
     */
    public static ArrayList saveDistinct(SharedPreferences prefs, List earphones) {
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        Iterator iterator = earphones.iterator();
        // addresses are compared without regard to case
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (seen.add(((EarphonePref) item).address.toUpperCase(Locale.ROOT))) {
                distinct.add(item);
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        KSerializer serializer = EarphonePref.Companion.serializer();
        ListSerializerAdapter adapter = new ListSerializerAdapter(serializer);
        editor.putString("earphone_prefs_json", json.encode(adapter, distinct)).apply();
        return distinct;
    }
}
