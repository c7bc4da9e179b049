package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * kind fixes the argument type of i. Every case returns Unit.INSTANCE and skips the update while owner.d
 * is true.
 */
public final class SettingsUpdater implements Function1 {
    public final int kind;
    public h12 owner;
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
                h12 ref = this.owner;
                MutableState ref2 = this.state;
                EqualizerSettings equalizerSettings = (EqualizerSettings) obj2;
                if (!ref.d) {
                    ref2.setValue(equalizerSettings);
                }
                return unit;
            case 1:
                h12 ref3 = this.owner;
                MutableState ref4 = this.state;
                EqualizerSettings equalizerSettings2 = (EqualizerSettings) obj2;
                // Only an id equal to one of the LEVEL_OPTIONS ids is stored. A null settings
                // value, an empty list or an unmatched id stores null.
                if (!ref3.d) {
                    Integer num = null;
                    if (equalizerSettings2 != null) {
                        Integer value = equalizerSettings2.presetId;
                        List options = AncLevelPicker.LEVEL_OPTIONS;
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
                h12 ref5 = this.owner;
                State deviceOverviewState = this.state;
                Boolean value6 = (Boolean) obj2;
                // Null values are dropped. Cases 2 to 4 each fill one slot of
                // FreeBuds5SettingsState, leave the others null, and pass a different last
                // argument (6, 5, 3).
                if (value6 != null) {
                    FreeBuds5SettingsState newState = new FreeBuds5SettingsState(value6, null, null, 6);
                    if (!ref5.d) {
                        ((Function1) deviceOverviewState.getValue()).invoke(newState);
                    }
                }
                return unit;
            case 3:
                h12 ref6 = this.owner;
                State deviceOverviewState2 = this.state;
                SoundEffect effect = (SoundEffect) obj2;
                if (effect != null) {
                    FreeBuds5SettingsState newStateWithEffect = new FreeBuds5SettingsState(null, effect, null, 5);
                    if (!ref6.d) {
                        ((Function1) deviceOverviewState2.getValue()).invoke(newStateWithEffect);
                    }
                }
                return unit;
            case 4:
                h12 ref7 = this.owner;
                State deviceOverviewState3 = this.state;
                Boolean highQuality = (Boolean) obj2;
                if (highQuality != null) {
                    FreeBuds5SettingsState stateWithQuality = new FreeBuds5SettingsState(null, null, highQuality, 3);
                    if (!ref7.d) {
                        ((Function1) deviceOverviewState3.getValue()).invoke(stateWithQuality);
                    }
                }
                return unit;
            case 5:
                h12 booleanRef = this.owner;
                State holder = this.state;
                // Cases 5 and 6 forward the value unchanged, null included.
                SettingsState settingsState = (SettingsState) obj2;
                if (!booleanRef.d) {
                    Function1 deviceOverviewViewModel = (Function1) holder.getValue();
                    deviceOverviewViewModel.invoke(settingsState);
                }
                return unit;
            case 6:
                h12 booleanRef2 = this.owner;
                State holder2 = this.state;
                FreeBudsPro5SettingsState proState = (FreeBudsPro5SettingsState) obj2;
                if (!booleanRef2.d) {
                    ((Function1) holder2.getValue()).invoke(proState);
                }
                return unit;
            default:
                h12 booleanRef3 = this.owner;
                State holder3 = this.state;
                Boolean flag = (Boolean) obj2;
                // Here a null flag is dropped as well as a blocked owner.
                if (!booleanRef3.d && flag != null) {
                    ((Function1) holder3.getValue()).invoke(flag);
                }
                return unit;
        }
    }
}
