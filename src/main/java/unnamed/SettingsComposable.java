/*
 * Composable body with two layouts chosen by kind. Kind 0 shows a spatial audio row from
 * audioMode; only when that mode is not SpatialMode.OFF does it also show a scene row from
 * deviceState. Any other kind shows a sound effect row from audioMode, followed by the shared
 * device controls fed from deviceState. Each row's change handler is an AudioSettingCallback bound
 * to context and tag. The handler is kept in the composer's remembered slot.
 */
package unnamed;

import android.content.Context;
import moe.ralsarix.huaweipods.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsComposable implements Function2 {
    /**
     * 0 selects the spatial audio layout, using callback kinds 1 and 2; any other value selects
     * the sound effect layout, using callback kind 0.
     */
    public final int kind;

    public Context context;
    public String tag;
    public MutableState audioMode;
    public MutableState deviceState;

    public SettingsComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker pool = Defaults.pool;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String tag = this.tag;
                State audioMode = this.audioMode;
                State deviceState = this.deviceState;
                Composer cp = (Composer) obj;
                int i = (Integer) obj2;
                // The Integer argument carries change flags; shouldExecute gets the low bit and
                // whether the low two bits differ from 2. When it returns false the whole group is
                // skipped.
                if (cp.shouldExecute((i & 1), (i & 3) != 2)) {
                    String value = ComposerUpdaters.stringResource(R.string.immersive_audio_title, cp);
                    SpatialMode value2 = (SpatialMode) audioMode.getValue();
                    EnumEntries map = SpatialMode.ENTRIES;
                    RangeDescriptor rangeDescriptor = new RangeDescriptor(6);
                    boolean ca = cp.changedInstance(context) | cp.changed(tag);
                    Object pool2 = cp.rememberedValue();
                    // The slot reads as the pool marker on first composition, so a handler is
                    // built then. It is rebuilt again only when context or tag has changed since
                    // the last pass; otherwise the stored handler is reused, keeping its identity
                    // across recompositions.
                    if (ca || pool2 == pool) {
                        AudioSettingCallback handler = new AudioSettingCallback(1);
                        pool2 = handler;
                        handler.context = context;
                        handler.address = tag;
                        // Keeps the two field writes ordered before the store that hands the
                        // handler to the composer.
                        VarHandle.storeStoreFence();
                        cp.updateRememberedValue(pool2);
                    }
                    PodsUtils.DeviceSettingRow(value, value2, map, rangeDescriptor, false, (Function2) pool2, cp, 0, 16);
                    // The shown and hidden cases open replace groups with different keys, so the
                    // composer can tell them apart; each is closed with end.
                    if (((SpatialMode) audioMode.getValue()) != SpatialMode.OFF) {
                        cp.startReplaceGroup(1834601735);
                        String value3 = ComposerUpdaters.stringResource(R.string.spatial_mode_title, cp);
                        SpatialScene value4 = (SpatialScene) deviceState.getValue();
                        EnumEntries sceneEntries = SpatialScene.ENTRIES;
                        RangeDescriptor sceneDescriptor = new RangeDescriptor(7);
                        boolean ca2 = cp.changedInstance(context) | cp.changed(tag);
                        Object pool3 = cp.rememberedValue();
                        if (ca2 || pool3 == pool) {
                            AudioSettingCallback handler2 = new AudioSettingCallback(2);
                            pool3 = handler2;
                            handler2.context = context;
                            handler2.address = tag;
                            VarHandle.storeStoreFence();
                            cp.updateRememberedValue(pool3);
                        }
                        PodsUtils.DeviceSettingRow(value3, value4, sceneEntries, sceneDescriptor, false, (Function2) pool3, cp, 0, 16);
                        cp.end(false);
                    } else {
                        // An empty group keeps the group structure balanced when the scene row is
                        // hidden.
                        cp.startReplaceGroup(1835137973);
                        cp.end(false);
                    }
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
            default:
                context = this.context;
                tag = this.tag;
                audioMode = this.audioMode;
                deviceState = this.deviceState;
                cp = (Composer) obj;
                i = (Integer) obj2;
                if (cp.shouldExecute((1 & i), (i & 3) != 2)) {

                    String title = ComposerUpdaters.stringResource(R.string.sound_effect_title, cp);
                    SoundEffect2 effect = (SoundEffect2) audioMode.getValue();
                    SoundEffect2.Companion.getClass();
                    ArrayList effectList = SoundEffect2.OPTIONS;
                    RangeDescriptor descriptor = new RangeDescriptor(4);

                    boolean changed = cp.changedInstance(context) | cp.changed(tag);
                    Object callback = cp.rememberedValue();
                    if (changed || callback == pool) {
                        AudioSettingCallback handler = new AudioSettingCallback(0);
                        callback = handler;
                        handler.context = context;
                        handler.address = tag;
                        VarHandle.storeStoreFence();
                        cp.updateRememberedValue(callback);
                    }
                    PodsUtils.DeviceSettingRow(title, effect, effectList, descriptor, false, (Function2) callback, cp, 0, 16);

                    // Passes tag and the current EqualizerSettings from deviceState to the shared
                    // controls for a fixed device model, using the same composer.
                    SharedUi.deviceControls(tag, DeviceModel.HUAWEI_FREECLIP2, (EqualizerSettings) deviceState.getValue(), false, true, null, cp, 27696, 32);
                } else {
                    cp.skipToGroupEnd();
                }
                return unit;
        }
    }
}
