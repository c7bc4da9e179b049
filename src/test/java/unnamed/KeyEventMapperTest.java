/*
 * Checks that KeyEventMapper gives each device model its own lists of long-press controls, swipe
 * actions and per-gesture tap actions. Some lists are compared with assertSame, so the mapper must
 * hand back the shared constant itself and not an equal list it builds. Others are compared by
 * content and order with assertEquals. An empty list, not null, marks a model that offers no
 * choice. findVolumeActionById looks an id up only within the given model's own list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class KeyEventMapperTest {
    @Test
    public void longPressControlsFollowTheModel() {
        // HuaweiGestureReceiver and CallbackRouter accept a long-press action only from this list.
        assertEquals(Arrays.asList(GestureMapping.NOISE_CONTROL, GestureMapping.SONG_RECOGNITION, GestureMapping.NONE),
                KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS4E));
        // assertEquals on lists also checks order, so these three controls listed in another order
        // would fail.
        assertEquals(Arrays.asList(GestureMapping.VOICE_ASSISTANT, GestureMapping.NOISE_CONTROL, GestureMapping.NONE),
                KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS_PRO2));
        // One model is compared with the other rather than with a literal, so the two must keep
        // giving equal lists whatever that list becomes.
        assertEquals(KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS_PRO2),
                KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS_PRO3));
        // assertSame passes only if the mapper returns the DEFAULT_GESTURES object itself; a fresh
        // list with the same entries would fail.
        assertSame(GestureMapping.DEFAULT_GESTURES, KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS6I));
        assertEquals(Arrays.asList(GestureMapping.VOICE_ASSISTANT, GestureMapping.NONE),
                KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEARC));
        // An empty result, not null, is what marks a model with no long-press control.
        assertTrue(KeyEventMapper.getSupportedControls(DeviceModel.HUAWEI_FREEBUDS3).isEmpty());
    }

    @Test
    public void swipeActionsFollowTheModel() {
        // HuaweiCommands.sendSwipeCommand sends a swipe frame only for an action in this list.
        assertSame(SwipeAction.DEFAULT_ACTIONS, KeyEventMapper.getVolumeActions(DeviceModel.HUAWEI_FREEBUDS_PRO2));
        // As above, this model must share the DEFAULT_ACTIONS instance itself.
        assertSame(SwipeAction.DEFAULT_ACTIONS, KeyEventMapper.getVolumeActions(DeviceModel.HUAWEI_FREECLIP2));
        assertEquals(Arrays.asList(SwipeAction.VOLUME_CONTROL, SwipeAction.NONE),
                KeyEventMapper.getVolumeActions(DeviceModel.HUAWEI_EYEWEAR2));
        // Unlike the eyewear list, this two-entry list holds no NONE.
        assertEquals(Arrays.asList(SwipeAction.VOLUME_CONTROL, SwipeAction.TRACK_CONTROL),
                KeyEventMapper.getVolumeActions(DeviceModel.HUAWEI_FREEARC));
        // An empty list means this model has no swipe action to offer.
        assertTrue(KeyEventMapper.getVolumeActions(DeviceModel.HUAWEI_FREEBUDS_PRO5).isEmpty());
        // A reported swipe value is read back only against the model's own list.
        assertSame(SwipeAction.NONE, KeyEventMapper.findVolumeActionById(DeviceModel.HUAWEI_EYEWEAR2, 255));
        // Id 1 matches nothing in this model's list, so the lookup gives null even if another
        // model's list could match it.
        assertEquals(null, KeyEventMapper.findVolumeActionById(DeviceModel.HUAWEI_EYEWEAR2, 1));
    }

    @Test
    public void tapActionListsFollowModelAndGesture() {
        // Both FreeBuds 4 models share one double-tap list; FreeBuds 6i has its own per gesture.
        assertSame(ActionResolver.FREEBUDS4_DOUBLE_TAP_ACTIONS,
                KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEBUDS4E, GestureType.DOUBLE_TAP));
        // The same model gets a different list for each gesture, so the gesture type takes part in
        // the lookup, not just the model.
        assertSame(ActionResolver.FREEBUDS6I_DOUBLE_TAP_ACTIONS,
                KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEBUDS6I, GestureType.DOUBLE_TAP));
        assertSame(ActionResolver.FREEBUDS6I_TRIPLE_TAP_ACTIONS,
                KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEBUDS6I, GestureType.TRIPLE_TAP));
        // This model has no list of its own for triple tap and gets the common one.
        assertSame(ActionResolver.COMMON_TRIPLE_TAP_ACTIONS,
                KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEBUDS_PRO5, GestureType.TRIPLE_TAP));
        // FreeBuds 7 has a triple-tap list but no double-tap one; no model has a swipe tap list.
        assertTrue(KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEBUDS7, GestureType.DOUBLE_TAP).isEmpty());
        assertTrue(KeyEventMapper.getGestureActions(DeviceModel.HUAWEI_FREEARC, GestureType.SWIPE).isEmpty());
    }
}
