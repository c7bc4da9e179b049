package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a FreeClip 2 settings read's outcome to the page's HeadMotionStateHolder (kind 1, the only
 * one): the feature map and the head-motion report. A failed read hands the map of an empty reply
 * (every value null) and no report. first is the holder, second the id of the read.
 */
public final class SettingsResultLambda implements Function2 {
    public final int kind;
    public Object first;
    public Object second;

    public SettingsResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object values, Object report) {
        HeadMotionStateHolder holder = (HeadMotionStateHolder) this.first;
        // A newer read replaced this one: its outcome is the newer read's to report.
        if (holder.pendingCount != (Integer) this.second) {
            return Unit.INSTANCE;
        }
        holder.headMotionMap.setValue((Map) values);
        holder.selectedHeadMotion.setValue(report);
        holder.isActive.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
