package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads the official image of a model. The server's address is not known, so baseUri is a
 * setting that a run or test points at its server; the image is read from baseUri/modelId/subModelId.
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
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(source.toString()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Official image " + source + " answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(partial.toPath())) {
                in.transferTo(out);
            }
            // The rename makes a half-written file never count as downloaded.
            Files.move(partial.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target;
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }
}
