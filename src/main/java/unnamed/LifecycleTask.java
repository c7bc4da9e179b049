/*
 * A lifecycle observer whose behavior is chosen by the variant fixed at construction, reading
 * three untyped fields the caller sets. Variant 0 refreshes a device from the stored context,
 * model and address on every resume. Any other variant runs an effect when the owner starts and
 * disposes of its result when the owner stops, keeping that result in a shared ObjectRef between
 * the two events.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class LifecycleTask implements LifecycleObserver {
    public Object first;
    public Serializable second;
    public Object third;
    public final int variant;

    public LifecycleTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.first;
                DeviceModel model = (DeviceModel) this.second;
                String address = (String) this.third;
                if (event == LifecycleEvent.ON_RESUME) {
                    GestureRefresh.refreshDevice(context, model, address, 0L, false);
                }
                return;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                ObjectRef holder = (ObjectRef) this.second;
                Function1 consumer = (Function1) this.third;
                switch (event) {
                    case ON_START:
                        // The consumer's result is stored so the matching ON_STOP can dispose of
                        // it.
                        holder.value = consumer.invoke(lifecycleOwner);
                        break;
                    case ON_STOP:
                        DisposableEffectResult disposable = (DisposableEffectResult) holder.value;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // Cleared after disposal, so a second ON_STOP with no start in between
                        // finds null and does nothing.
                        holder.value = null;
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
