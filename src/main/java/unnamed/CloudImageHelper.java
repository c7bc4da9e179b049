package unnamed;

import android.content.Context;

import java.io.File;

/** Where an official earbud image is kept: beside the manual ones in files/pod_images. */
public final class CloudImageHelper {
    public static File imageFile(Context context, CloudImageIdentityPref identity) {
        return new File(new File(context.getFilesDir(), "pod_images"),
                identity.address + "_official_" + identity.modelId + "_" + identity.subModelId + ".img");
    }

    public static boolean isDownloaded(Context context, CloudImageIdentityPref identity) {
        return imageFile(context, identity).length() > 0;
    }
}
