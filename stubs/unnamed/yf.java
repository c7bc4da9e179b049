package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's stack trace builder: m lists the frames from group up to the root of reader's table. */
public final class yf {
    private yf() {
    }

    public static List m(md2 reader, Object sourceInfo, int group, Object unused) {
        List frames = new ArrayList<>();
        for (int at = group; at >= 0 && at < reader.keys.length; at = reader.parents[at]) {
            frames.add(new cs(at, sourceInfo, reader.keys[at]));
        }
        return frames;
    }
}
