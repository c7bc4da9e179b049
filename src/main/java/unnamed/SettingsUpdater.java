/*
 * Function1 callbacks that push a new settings value into a MutableState unless a shared
 * BooleanRef is set. Kinds 0 and 1 write into state directly. The later kinds read state's value
 * as a Function1 and invoke it, so whichever function state holds at call time receives the
 * update.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * kind fixes the argument type of i. Every case returns Unit.INSTANCE and skips the update while ref.value
 * is true.
 */
public final class SettingsUpdater implements Function1 {
    public final int kind;
    /**
     * The flag is read on every call, so changing it later affects callbacks that were already
     * handed out.
     */
    public BooleanRef ref;
    /**
     * The target of setValue in kinds 0 and 1; in every other kind its value must be a Function1.
     */
    public MutableState state;

    public SettingsUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BooleanRef ref = this.ref;
                MutableState ref2 = this.state;
                EqualizerSettings equalizerSettings = (EqualizerSettings) obj2;
                if (!ref.value) {
                    // A null settings value is stored as it is.
                    ref2.setValue(equalizerSettings);
                }
                return unit;
            case 1:
                BooleanRef ref3 = this.ref;
                MutableState ref4 = this.state;
                EqualizerSettings equalizerSettings2 = (EqualizerSettings) obj2;
                if (!ref3.value) {
                    // num stays null unless selectedId equals the id of one of
                    // AncLevelPicker.LEVEL_OPTIONS, so an id that is missing from the options, or
                    // absent, stores null rather than the id.
                    Integer num = null;
                    if (equalizerSettings2 != null) {
                        Integer value = equalizerSettings2.selectedId;
                        List options = AncLevelPicker.LEVEL_OPTIONS;
                        // An empty options list skips the search and stores null.
                        if (options == null || !options.isEmpty()) {
                            Iterator it = options.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (((Freebuds4ePreset) it.next()).id == value) {
                                    num = value;
                                    break;
                                }
                            }
                        }
                    }
                    ref4.setValue(num);
                }
                return unit;
            case 2:
                BooleanRef ref5 = this.ref;
                State deviceOverviewState = this.state;
                Boolean value6 = (Boolean) obj2;
                // A null argument is ignored; otherwise a FreeBuds5SettingsState holding only this
                // value is built before the flag check and passed on.
                if (value6 != null) {
                    FreeBuds5SettingsState newState = new FreeBuds5SettingsState(value6, null, null, 6);
                    if (!ref5.value) {
                        ((Function1) deviceOverviewState.getValue()).invoke(newState);
                    }
                }
                return unit;
            case 3:
                BooleanRef ref6 = this.ref;
                State deviceOverviewState2 = this.state;
                SoundEffect effect = (SoundEffect) obj2;
                // Same as kind 2, with the effect as the second constructor argument.
                if (effect != null) {
                    FreeBuds5SettingsState newStateWithEffect = new FreeBuds5SettingsState(null, effect, null, 5);
                    if (!ref6.value) {
                        ((Function1) deviceOverviewState2.getValue()).invoke(newStateWithEffect);
                    }
                }
                return unit;
            case 4:
                BooleanRef ref7 = this.ref;
                State deviceOverviewState3 = this.state;
                Boolean highQuality = (Boolean) obj2;
                // Same again, with the quality flag as the third constructor argument.
                if (highQuality != null) {
                    FreeBuds5SettingsState stateWithQuality = new FreeBuds5SettingsState(null, null, highQuality, 3);
                    if (!ref7.value) {
                        ((Function1) deviceOverviewState3.getValue()).invoke(stateWithQuality);
                    }
                }
                return unit;
            case 5:
                BooleanRef booleanRef = this.ref;
                State holder = this.state;
                SettingsState settingsState = (SettingsState) obj2;
                // Unlike kinds 2 to 4, a null SettingsState is still passed to the function.
                if (!booleanRef.value) {
                    Function1 deviceOverviewViewModel = (Function1) holder.getValue();
                    deviceOverviewViewModel.invoke(settingsState);
                }
                return unit;
            case 6:
                BooleanRef booleanRef2 = this.ref;
                State holder2 = this.state;
                FreeBudsPro5SettingsState proState = (FreeBudsPro5SettingsState) obj2;
                if (!booleanRef2.value) {
                    ((Function1) holder2.getValue()).invoke(proState);
                }
                return unit;
            default:
                BooleanRef booleanRef3 = this.ref;
                State holder3 = this.state;
                Boolean flag = (Boolean) obj2;
                // Here a null flag is dropped in the same test as the flag check, and the Boolean
                // itself is passed rather than a wrapper state.
                if (!booleanRef3.value && flag != null) {
                    ((Function1) holder3.getValue()).invoke(flag);
                }
                return unit;
        }
    }
}
