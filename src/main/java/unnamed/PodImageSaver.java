/*
 * Saves custom images for an earphone and publishes the updated earphone list. For a non-blank
 * address, each side's chosen Uri is copied into app storage through a ".part" file, and all parts
 * are renamed into place after every copy finishes. The earphone list in SharedPreferences is then
 * rewritten under a lock with a new revision. The resulting list goes into result, and an intent
 * carrying the address is broadcast to a fixed set of packages. Any failure reaches the caller
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.io.CloseableKt;

public final class PodImageSaver implements Function4 {
    public Context context;
    public SharedPreferences prefs;
    public MutableState selectedState;
    public MutableState result;

    /**
     * The arguments are the address, the name, a map from Side to Uri (null Uris are skipped) and
     * a set that is passed through to the list update.
     */
    @Override
    public final Object invoke(Object addressArg, Object nameArg, Object imagesArg, Object featuresArg) {
        try {
            final MutableState mutableState = this.result;
            final Context context = this.context;
            final SharedPreferences sharedPreferences = this.prefs;
            MutableState mutableStateFlow = this.selectedState;
            String address = (String) addressArg;
            String name = (String) nameArg;
            Map map = (Map) imagesArg;
            Set set = (Set) featuresArg;
            PrefsSupplier prefsSupplier = (PrefsSupplier) mutableStateFlow.getValue();
            List earphones;
            // A blank address copies nothing and only reloads the stored list, though the
            // broadcast below still runs.
            if (Strings.isBlank(address)) {
                earphones = EarphonePrefs.loadEarphones(sharedPreferences);
            } else {
                ArrayList images = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Side key = (Side) entry.getKey();
                    Uri value = (Uri) entry.getValue();
                    Pair image = null;
                    if (value != null) {
                        // Copy the picked image into app storage and keep its path
                        File dir = new File(context.getFilesDir(), "pod_images");
                        dir.mkdirs();
                        // Characters other than letters, digits, dot, underscore and hyphen become
                        // underscores. For example, address "AA:BB" gives "AA_BB_" followed by the
                        // side tag and ".img".
                        File file = new File(dir,
                                Pattern.compile("[^A-Za-z0-9._-]").matcher(address).replaceAll("_") + "_" + key.tag + ".img");
                        InputStream input = context.getContentResolver().openInputStream(value);
                        try {
                            if (input == null) {
                                throw new IllegalArgumentException("Unable to open image uri: " + value);
                            }
                            // The data goes to a sibling ".part" file, so an existing image file
                            // is not overwritten by a partial copy.
                            FileOutputStream output = new FileOutputStream(file.getPath() + ".part");
                            try {
                                BluetoothUtils2.copyTo(input, output);
                            } catch (Throwable copyError) {
                                // On a copy error, the stream is closed with the error attached
                                // and the error is then rethrown.
                                CloseableKt.closeFinally(output, copyError);
                                throw copyError;
                            }
                            output.close();
                        } catch (Throwable openError) {
                            CloseableKt.closeFinally(input, openError);
                            throw openError;
                        }
                        input.close();
                        image = new Pair(key, file.getAbsolutePath());
                    }
                    if (image != null) {
                        images.add(image);
                    }
                }
                // Only once every picture is copied whole do the copies take the files' places: a read
                // that fails (of any side) leaves the earlier pictures.
                for (Object copied : images) {
                    String path = (String) ((Pair) copied).second;
                    new File(path + ".part").renameTo(new File(path));
                }
                // The side-to-path pairs become the image map that the list update lambda
                // captures.
                Map map2 = MapsKt.toMap(images);
                PodsCallbackLambda obj11 = new PodsCallbackLambda(14);
                obj11.captured1 = address;
                obj11.captured2 = name;
                obj11.captured3 = set;
                obj11.captured4 = map2;
                VarHandle.storeStoreFence();
                ArrayList updated;
                PreferenceMutation snapshot;
                // Loading, updating, saving and bumping writeVersion all happen under one lock, so
                // each saved list gets its own revision. The snapshot is passed on after the lock
                // is released.
                synchronized (EarphonePrefs.versionLock) {
                    updated = EarphonePrefs.saveDistinct(sharedPreferences,
                            (List) obj11.invoke(EarphonePrefs.loadEarphones(sharedPreferences)));
                    long version = EarphonePrefs.writeVersion += 1L;
                    snapshot = new PreferenceMutation();
                    snapshot.earphones = updated;
                    snapshot.revision = version;
                    VarHandle.storeStoreFence();
                }
                EarphonePrefs.persistIfCurrent(prefsSupplier, snapshot);
                earphones = updated;
            }
            mutableState.setValue(earphones);
            // distinct drops the app's own package if it matches one of the three listed, so no
            // package receives the broadcast twice.
            for (String next : (List<String>) CollectionUtils.distinct(BluetoothUtils2.listOf(new String[]{context.getPackageName(),
                    "com.android.settings", "com.milink.service", "com.xiaomi.bluetooth"}))) {
                context.sendBroadcast(new Intent("example.action.huaweipods.pod_images_changed").setPackage(next)
                        .putExtra("address", address).addFlags(268435456));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
