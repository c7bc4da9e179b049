package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import java.io.OutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin collection helpers that the renamer gathered under this name. */
public final class BluetoothUtils2 {
    /** Starts a buildList { } of bytes. */
    public static CloseableList newByteList() {
        return new CloseableList();
    }

    /** Ends a buildList { }: the filled list, read-only from here on. */
    public static List snapshot(CloseableList builder) {
        return Collections.unmodifiableList(builder);
    }

    /** listOf(...): a read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** InputStream.copyTo(out) with Kotlin's default buffer size. */
    public static long copyTo(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
