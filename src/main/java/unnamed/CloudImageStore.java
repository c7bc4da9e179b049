package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import moe.ralsarix.huaweipods.HuaweiPodsApp;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

/**
 * Downloads the official image of a model. The server's address is not known, so baseUri is a
 * setting that a run or test points at its server; the image is read from baseUri/modelId/subModelId.
 * The image becomes the earbuds' official picture of the set (their cloud case image), which shows
 * where no picture of their own was picked.
 */
public final class CloudImageStore {
    public static volatile Uri baseUri;

    public static File download(Context context, CloudImageIdentityPref identity) throws IOException {
        Uri base = baseUri;
        if (base == null) {
            throw new IOException("No official image server set");
        }
        Uri source = base.buildUpon().appendPath(identity.modelId).appendPath(identity.subModelId).build();
        File target = CloudImageHelper.imageFile(context, identity);
        target.getParentFile().mkdirs();
        // A part file of this download's own: a stopped job's thread may still be writing one.
        File partial = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(source.toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Official image " + source + " answered " + connection.getResponseCode());
            }
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(partial.toPath())) {
                long read = in.transferTo(out);
                // No bytes, or fewer than the server said, is no picture.
                if (read == 0 || (length >= 0 && read != length)) {
                    throw new IOException("Official image " + source + " came with " + read + " of " + length + " bytes");
                }
            }
            // The rename makes a half-written file never count as downloaded.
            Files.move(partial.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            record(context, identity, target);
            return target;
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    /**
     * Keeps the image as the official case picture in the earbuds' entry (made for them when they
     * have none yet), with the identity it belongs to, and tells the app and the hooked hosts, as
     * a picture the user saved does.
     */
    private static void record(Context context, CloudImageIdentityPref identity, File image) {
        ArrayList updated;
        PreferenceMutation snapshot;
        SharedPreferences prefs = context.getSharedPreferences("huaweipods_settings", 0);
        synchronized (EarphonePrefs.versionLock) {
            ArrayList earphones = new ArrayList<>(EarphonePrefs.loadEarphones(prefs));
            int at = 0;
            while (at < earphones.size() && !StringUtils.sameAddress(((EarphonePref) earphones.get(at)).address, identity.address)) {
                at++;
            }
            EarphonePref entry = at < earphones.size() ? (EarphonePref) earphones.get(at) : new EarphonePref(identity.address, null);
            // 1822 keeps the name, the pictures of their own, the other cloud pictures and the last connection time.
            EarphonePref official = EarphonePref.copy(entry, null, null, null, null, identity.modelId, identity.subModelId,
                    image.getAbsolutePath(), null, null, 0L, 1822);
            if (at < earphones.size()) {
                earphones.set(at, official);
            } else {
                earphones.add(official);
            }
            updated = EarphonePrefs.saveDistinct(prefs, earphones);
            snapshot = new PreferenceMutation();
            snapshot.earphones = updated;
            snapshot.revision = EarphonePrefs.writeVersion += 1L;
        }
        EarphonePrefs.persistIfCurrent(HuaweiPodsApp.moduleService, snapshot);
        for (String target : new String[] {context.getPackageName(), "com.android.settings", "com.milink.service", "com.xiaomi.bluetooth"}) {
            context.sendBroadcast(new Intent(HuaweiPodsAction.PREFIX + "pod_images_changed").setPackage(target)
                    .putExtra("address", identity.address).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        }
    }
}
