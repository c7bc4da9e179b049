package moe.ralsarix.huaweipods;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The earbuds' pictures for the hooked hosts: the pictures the app keeps in files/pod_images (the
 * ones picked, PodImageSaver, and the official ones, CloudImageHelper) are private to the app, so
 * the hosts' loader (MutationPolicy.decodeSampledBitmap) reads them through a content resolver at
 * content://moe.ralsarix.huaweipods.images/pod_images/NAME. Read only; nothing else is served.
 */
public final class PodImageProvider extends ContentProvider {
    public static final String AUTHORITY = "moe.ralsarix.huaweipods.images";
    public static final String DIR = "pod_images";

    /** The Uri of a picture the app keeps, or null for a file outside its picture directory. */
    public static Uri uriFor(File file) {
        File dir = file.getParentFile();
        if (dir == null || !DIR.equals(dir.getName())) {
            return null;
        }
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(DIR).appendPath(file.getName()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"r".equals(mode)) {
            throw new FileNotFoundException("read only: " + uri);
        }
        if (uri.getPathSegments().size() != 2 || !DIR.equals(uri.getPathSegments().get(0))) {
            throw new FileNotFoundException("not a picture: " + uri);
        }
        File dir = new File(getContext().getFilesDir(), DIR);
        File file = new File(dir, uri.getPathSegments().get(1));
        try {
            // A name such as ".." leads out of the directory.
            if (!dir.getCanonicalFile().equals(file.getCanonicalFile().getParentFile()) || !file.isFile()) {
                throw new FileNotFoundException("no picture: " + uri);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // The pictures are kept as .img whatever their format.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("files only");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
