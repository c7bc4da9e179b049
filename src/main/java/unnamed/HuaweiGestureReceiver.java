/*
 * Broadcast receiver that turns a gesture-changed intent for one earbud address into a single
 * GestureAssignments update. It first filters on the canonical action and on a case-insensitive
 * address match, then reads action names for each gesture and side from string extras. Each name
 * is resolved through KeyEventMapper, or through GestureMapping.ALL for long press. A name is kept
 * only if the device model's supported list for that kind contains it, so unknown or unsupported
 * names are left out. The three resulting maps go together to the lazily obtained
 * GestureSettingsStore.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

public final class HuaweiGestureReceiver extends BroadcastReceiver {
    public final String address;
    public final DeviceModel deviceModel;
    public final Lazy settingsStore;

    public HuaweiGestureReceiver(String address, DeviceModel settings, Lazy settingsStore) {
        this.address = address;
        this.deviceModel = settings;
        this.settingsStore = settingsStore;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action is compared after HuaweiPodsAction.canonical, so only broadcasts that
        // canonicalize to the gesture-changed action pass. A null intent is ignored.
        if (intent == null || !Intrinsics.areEqual(HuaweiPodsAction.INSTANCE.canonical(intent.getAction()), "chen.action.huaweipods.huawei_gesture_changed")) {
            return;
        }
        String str = this.address;
        String stringExtra = intent.getStringExtra("address");
        // A missing, blank or different address means the broadcast targets another device. Case
        // is ignored in the comparison.
        if (stringExtra == null || Strings.isBlank(stringExtra) || !stringExtra.equalsIgnoreCase(str)) {
            return;
        }
        // The store is resolved only after both filters pass, so unrelated broadcasts never force
        // the lazy value.
        GestureSettingsStore gestureSettingsStore = (GestureSettingsStore) this.settingsStore.getValue();
        // Fall back to the plain left/right keys when the double-tap keys are absent.
        String doubleLeft = intent.getStringExtra("double_left_action");
        if (doubleLeft == null) {
            doubleLeft = intent.getStringExtra("left_action");
        }
        String doubleRight = intent.getStringExtra("double_right_action");
        if (doubleRight == null) {
            doubleRight = intent.getStringExtra("right_action");
        }
        // Triple-tap, swipe and long-press names have no fallback keys, unlike the double-tap
        // names above.
        String tripleLeft = intent.getStringExtra("triple_left_action");
        String tripleRight = intent.getStringExtra("triple_right_action");
        String swipeLeft = intent.getStringExtra("swipe_left_action");
        String swipeRight = intent.getStringExtra("swipe_right_action");
        String soleLeft = intent.getStringExtra("long_press_left_action");
        String soleRight = intent.getStringExtra("long_press_right_action");
        // Tap entries are keyed by TapSlot of gesture and side, covering double and triple tap on
        // each earbud.
        HashMapBuilder tapBuilder = new HashMapBuilder();
        for (Trio entry : (List<Trio>) BluetoothUtils2.listOf(new Trio[]{new Trio(GestureType.DOUBLE_TAP, EarbudSide.LEFT, doubleLeft), new Trio(GestureType.DOUBLE_TAP, EarbudSide.RIGHT, doubleRight), new Trio(GestureType.TRIPLE_TAP, EarbudSide.LEFT, tripleLeft), new Trio(GestureType.TRIPLE_TAP, EarbudSide.RIGHT, tripleRight)})) {
            GestureType gestureType = (GestureType) entry.first;
            EarbudSide earbudSide = (EarbudSide) entry.second;
            String actionName = (String) entry.third;
            // A name the mapper does not recognise yields null, and that slot is left absent from
            // the map.
            ActionResolver actionResolver = KeyEventMapper.findGestureByName(actionName);
            if (actionResolver != null) {
                // Only keep actions the device supports for this gesture.
                if (!KeyEventMapper.getGestureActions(this.deviceModel, gestureType).contains(actionResolver)) {
                    actionResolver = null;
                }
                if (actionResolver != null) {
                    tapBuilder.put(new TapSlot(gestureType, earbudSide), actionResolver);
                }
            }
        }
        HashMapBuilder tapActions = tapBuilder.build();
        HashMapBuilder swipeBuilder = new HashMapBuilder();
        for (Pair pair : (List<Pair>) BluetoothUtils2.listOf(new Pair[]{new Pair(EarbudSide.LEFT, swipeLeft), new Pair(EarbudSide.RIGHT, swipeRight)})) {
            EarbudSide earbudSide2 = (EarbudSide) pair.first;
            String swipeName = (String) pair.second;
            // Swipe names are checked against the device's volume-control actions, not its gesture
            // actions.
            SwipeAction swipeAction = KeyEventMapper.findVolumeControl(swipeName);
            if (swipeAction != null) {
                if (!KeyEventMapper.getVolumeActions(this.deviceModel).contains(swipeAction)) {
                    swipeAction = null;
                }
                if (swipeAction != null) {
                    swipeBuilder.put(earbudSide2, swipeAction);
                }
            }
        }
        HashMapBuilder swipeActions = swipeBuilder.build();
        HashMapBuilder longPressBuilder = new HashMapBuilder();
        for (Pair pair2 : (List<Pair>) BluetoothUtils2.listOf(new Pair[]{new Pair(EarbudSide.LEFT, soleLeft), new Pair(EarbudSide.RIGHT, soleRight)})) {
            EarbudSide earbudSide3 = (EarbudSide) pair2.first;
            String mappingName = (String) pair2.second;
            GestureMapping gestureMapping2 = null;
            // Case-insensitive linear search. A null or unmatched name leaves gestureMapping2
            // null, so that side is omitted.
            for (GestureMapping gestureMapping : GestureMapping.ALL) {
                if (gestureMapping.key.equalsIgnoreCase(mappingName)) {
                    gestureMapping2 = gestureMapping;
                    break;
                }
            }
            if (gestureMapping2 != null) {
                // Long-press entries are validated against the device's supported controls.
                if (!KeyEventMapper.getSupportedControls(this.deviceModel).contains(gestureMapping2)) {
                    gestureMapping2 = null;
                }
                if (gestureMapping2 != null) {
                    longPressBuilder.put(earbudSide3, gestureMapping2);
                }
            }
        }
        // All three maps are sent in one update. A broadcast naming only some gestures yields
        // assignments that hold only those entries.
        gestureSettingsStore.update(new GestureAssignments(tapActions, swipeActions, longPressBuilder.build()));
    }
}
