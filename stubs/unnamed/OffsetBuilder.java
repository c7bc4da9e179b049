package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/** Stand-in for the initializer of Compose runtime's Pending.keyMap: the pending groups under their key, in order. */
public final class OffsetBuilder implements Function0 {
    public final int kind;
    public PieceTable owner;

    public OffsetBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LinkedHashMap<Object, ArrayList<PieceItem>> map = new LinkedHashMap<>();
        for (Object item : owner.items) {
            PieceItem piece = (PieceItem) item;
            map.computeIfAbsent(piece.key, key -> new ArrayList<>()).add(piece);
        }
        return map;
    }
}
