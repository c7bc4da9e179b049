package unnamed;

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

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
