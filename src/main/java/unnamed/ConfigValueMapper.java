/*
 * Maps one input to one value according to kind, acting as a table of small functions behind a
 * single class. Kinds 0 to 18 read a SchemeInput and pick sizes, curves or numeric levels by
 * device type, compactness and scheme variant, partly from the shared MutationPolicy.config. The
 * remaining kinds do unrelated jobs: finding a view tag up the hierarchy, setting flags, building
 * a pager position, reading Bluetooth device data, notifying snapshot listeners, posting a
 * state-change task to a handler, and formatting a byte as hex. Each cast fixes the argument type
 * a kind accepts, and a mismatched argument throws ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigValueMapper implements ValueFunction {
    public final int kind;

    public ConfigValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                NullPolicyHolder nullPolicyHolder0 = MutationPolicy.config;
                SchemeInput snapshot = (SchemeInput)p;
                // Phones choose between two widths by compact, and compact gives the large one;
                // any other device type gets the watch width.
                return snapshot.type == DeviceType.PHONE ? (snapshot.compact ? nullPolicyHolder0.phoneWidthLarge() : nullPolicyHolder0.phoneWidthSmall()) : nullPolicyHolder0.watchWidth();
            case 1:
                SchemeInput s0 = (SchemeInput)p;
                // Example: a compact phone gets the curve for 6.0, a non-compact phone 4.5, and
                // every non-phone type 7.0.
                return s0.type == DeviceType.PHONE ? (s0.compact ? RangeFactory.curveFor(6.0) : RangeFactory.curveFor(4.5)) : RangeFactory.curveFor(7.0);
            case 2:
                return ((SchemeInput)p).radius;
            case 3:
                NullPolicyHolder nullPolicyHolder2 = MutationPolicy.config;
                SchemeInput snapshot1 = (SchemeInput)p;
                return snapshot1.type == DeviceType.PHONE ? nullPolicyHolder2.phoneHeight() : nullPolicyHolder2.watchHeight();
            case 4:
                return ((SchemeInput)p).type == DeviceType.PHONE ? RangeFactory.curveFor(6.0) : RangeFactory.curveFor(7.0);
            case 5:
                NullPolicyHolder nullPolicyHolder3 = MutationPolicy.config;
                SchemeInput s = (SchemeInput)p;
                // Watches get a fixed 100.0; all other types ask the configured scale provider,
                // passing the whole input.
                return s.type == DeviceType.WATCH ? 100.0 : nullPolicyHolder3.scaleProvider().scaleFor(s);
            case 6:
                return ((SchemeInput)p).spacing;
            case 7:
                NullPolicyHolder nullPolicyHolder5 = MutationPolicy.config;
                SchemeInput snapshot2 = (SchemeInput)p;
                return snapshot2.type == DeviceType.PHONE ? nullPolicyHolder5.phoneSpacing() : nullPolicyHolder5.watchSpacing();
            case 8:
                return ((SchemeInput)p).type == DeviceType.PHONE ? RangeFactory.curveFor(6.0) : RangeFactory.curveFor(7.0);
            case 9:
                return ((SchemeInput)p).palette;
            case 10:
                SchemeInput s2 = (SchemeInput)p;
                // Only phones vary. NEUTRAL gives 2.2, TONAL_SPOT 1.7 and VIBRANT 1.29. EXPRESSIVE
                // gives 1.6 unless the palette tones are high chroma, then 3.0 when compact or 2.3
                // otherwise. Every other case, including all non-phones, gives 1.0.
                double value = s2.type != DeviceType.PHONE ? 1.0 : (s2.scheme == SchemeVariant.NEUTRAL ? 2.2 : (s2.scheme == SchemeVariant.TONAL_SPOT ? 1.7 : (s2.scheme == SchemeVariant.EXPRESSIVE ? (s2.palette.tones.isHighChroma() ? (s2.compact ? 3.0 : 2.3) : 1.6) : (s2.scheme == SchemeVariant.VIBRANT ? 1.29 : 1.0))));
                return value;
            case 11:
                return ((SchemeInput)p).type == DeviceType.PHONE ? RangeFactory.curveFor(4.5) : RangeFactory.curveFor(7.0);
            case 12:
                NullPolicyHolder config1 = MutationPolicy.config;
                SchemeInput s3 = (SchemeInput)p;
                return s3.type == DeviceType.PHONE ? (s3.compact ? config1.phoneWidthLarge() : config1.phoneWidthSmall()) : config1.watchWidth();
            case 13:
                return ((SchemeInput)p).type == DeviceType.PHONE ? RangeFactory.curveFor(1.5) : RangeFactory.curveFor(3.0);
            case 14:
                return ((SchemeInput)p).chroma;
            case 15:
                SchemeInput scheme = (SchemeInput)p;
                // NEUTRAL ignores the input chroma and returns 85.0; other variants clamp chroma
                // into 0.0 to 90.0.
                return scheme.scheme == SchemeVariant.NEUTRAL ? 85.0 : RangeFactory.clamp(scheme.chroma, 0.0, 90.0);
            case 16:
                return RangeFactory.curveFor(4.5);
            case 17:
                return ((SchemeInput)p).contrast;
            case 18:
                SchemeInput scheme1 = (SchemeInput)p;
                // TONAL_SPOT caps contrast at 90.0 instead of 100.0, so a contrast of 95.0 becomes
                // 90.0 for it and stays 95.0 for other variants.
                double upper = scheme1.scheme == SchemeVariant.TONAL_SPOT ? 90.0 : 100.0;
                return RangeFactory.clamp(scheme1.contrast, 0.0, upper);
            case 19:
                ViewHolderItem item = (ViewHolderItem)p;
                // Starts from the view held in the item's current LocalViews value; the view
                // itself is checked before any ancestor.
                View view = ((ViewRef) NodeLocals.read(item, LocalViews.current)).view;
                // Walk up from the current view to the nearest one carrying the tag.
                while (view != null) {
                    Object tag = view.getTag(2131034230);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = ViewTree.parentOf(view);
                    // A parent that is not a View ends the walk, and the method then returns null.
                    view = parent instanceof View ? (View) parent : null;
                }
                return null;
            // Kind 20 marks the flag both changed and enabled, while kind 26 sets only changed.
            case 20:
                ((MutableFlag)p).changed = true;
                ((MutableFlag)p).enabled = true;
                return UnitResult.INSTANCE;
            case 21:
                List list = (List)p;
                // Expects a list whose element 0 is an Integer page and element 1 a Float offset;
                // the provider also keeps the whole list.
                int page = (Integer) list.get(0);
                float offset = (Float) list.get(1);
                PageListProvider provider = new PageListProvider(0);
                provider.pages = list;
                // The fence orders the provider's field write before the provider is published
                // inside the new PagerPosition.
                VarHandle.storeStoreFence();
                return new PagerPosition(page, offset, provider);
            case 22:
                return ((BluetoothDevice)p).getAddress();
            case 23:
                // Returns the name of the list's first element, which must be a DeviceModel.
                return ((DeviceModel) CollectionUtils.firstItem((List)p)).name();
            case 24:
                return Boolean.TRUE;
            case 25:
                return 50.0;
            case 26:
                ((MutableFlag)p).changed = true;
                return UnitResult.INSTANCE;
            case 27:
                // Listeners run while the registry lock is held, so other code synchronizing on
                // the same lock waits until every listener has been called.
                synchronized (SnapshotRegistry.lock) {
                    List listeners = SnapshotRegistry.listeners;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((ValueFunction) listeners.get(index)).invoke(p);
                    }
                }
                return UnitResult.INSTANCE;
            case 28:
                HookCallParams params = (HookCallParams)p;
                List args = params.args;
                // The call arguments are read by position: 0 is the device, 1 the previous state,
                // 2 the new state.
                int newState = (Integer) args.get(2);
                int previousState = (Integer) args.get(1);
                BluetoothDevice device = (BluetoothDevice) args.get(0);
                // The handler is read by reflection from the object's mHandler field.
                Handler handler = (Handler) ReflectionHelper.getField(params.thisObject, "mHandler");
                // Nothing is scheduled for a null device or when the state did not change.
                if (device != null && newState != previousState) {
                    StateChangeTask task = new StateChangeTask();
                    task.params = params;
                    task.device = device;
                    task.state = newState;
                    VarHandle.storeStoreFence();
                    // Holder and runnable point at each other: the runnable gets the holder first,
                    // then the holder gets the runnable, which is what is posted and removed
                    // below.
                    ObjectHolder holder = new ObjectHolder();
                    SelfRemovingRunnable runnable = new SelfRemovingRunnable(2);
                    runnable.holder = holder;
                    runnable.task = task;
                    VarHandle.storeStoreFence();
                    holder.value = runnable;
                    // Remember the handler for the posted task; forget it again if posting fails.
                    ConcurrentHashMap pending = HookRegistry.pendingHandlers;
                    pending.put(runnable, handler);
                    if (!handler.post((Runnable) holder.value)) {
                        pending.remove((Runnable) holder.value);
                    }
                }
                return UnitResult.INSTANCE;
            default:
                // Formats the byte as two lowercase hex digits; the & 0xFF keeps negative bytes
                // positive, so (byte) -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)p).byteValue() & 0xFF)}, 1));
        }
    }
}
