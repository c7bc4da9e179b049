package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The body of the sequence that yields each 0x5A frame of a reply in turn: 5A, a two-byte length
 * that counts from the 00 byte through the last TLV byte, that body, and a two-byte CRC. Bytes
 * before a 5A are skipped, and a frame cut short by the end of the buffer is yielded as it stands,
 * for the parsers to reject. Every kind splits the same way.
 */
public final class FrameSplitter implements Function2 {
    public final byte[] data;
    public final int kind;

    public FrameSplitter(byte[] data, Continuation completion, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SequenceScope) scope).yieldAll(split(this.data), (Continuation) continuation);
    }

    public static ArrayList split(byte[] data) {
        ArrayList frames = new ArrayList();
        int pos = 0;
        while (pos + 3 <= data.length) {
            if (data[pos] != 90) {
                pos++;
                continue;
            }
            int length = ((data[pos + 1] & 255) << 8) | (data[pos + 2] & 255);
            int end = Math.min(data.length, pos + length + 5);
            frames.add(Arrays.copyOfRange(data, pos, end));
            pos = end;
        }
        return frames;
    }
}
