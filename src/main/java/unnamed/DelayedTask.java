/*
 * One Runnable class serves several delayed jobs, picked by the variant fixed at construction,
 * with the caller filling token, first, second and, for variant 14, effect before posting it. Each
 * branch casts the untyped fields to its own types and acts only if a check against current state
 * still passes: a matching device session, a live connection token, an unchanged last effect id,
 * or an unchanged generation. A task posted for state that has since moved on therefore ends
 * without effect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedTask implements Runnable {
    public long token;
    public Object first;
    public Object second;
    public final int variant;

    public DelayedTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                long acquireToken = this.token;
                String address = (String) this.first;
                DeviceModel model = (DeviceModel) this.second;
                long[] tokens = HuaweiState.guard;
                // setActive(true) runs only while the session is still the current one.
                if (HuaweiState.isCurrentDevice(acquireToken, address, model)) {
                    HuaweiState.setActive(true);
                    return;
                }
                return;
            case 1:
                long sendToken = this.token;
                Function1 consumer = (Function1) this.first;
                byte[] payload = (byte[]) this.second;
                // The payload reaches the consumer only while ConnectionManager still reports the
                // captured token active; otherwise it is dropped without notice.
                if (ConnectionManager.isActive(sendToken)) {
                    consumer.invoke(payload);
                    return;
                }
                return;
            case 14:
                // 750 ms after a custom equalizer was sent, choosing it again sends it again.
                Profile sent = this.effect;
                if (AncState.lastEffectId != null && AncState.lastEffectId == sent.id) {
                    AncState.lastEffectId = null;
                }
                return;
            // Every variant other than 0, 1 and 14 lands in this branch.
            default:
                ObjectRef holder = (ObjectRef) this.first;
                long generation = this.token;
                Function0 action = (Function0) this.second;
                // The runnable leaves the pending set before the generation check, so it is
                // removed whether or not the action runs.
                ScheduledTasks.pending.remove((Runnable) holder.value);
                // A generation bumped after scheduling, say from 3 to 4 while this task captured
                // 3, makes the comparison fail and skips the action.
                if (ScheduledTasks.generation.get() == generation) {
                    action.invoke();
                    return;
                }
                return;
        }
    }

    /** Variant 14: the custom equalizer profile that was sent. */
    public Profile effect;
}
