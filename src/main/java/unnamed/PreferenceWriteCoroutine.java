/*
 * Handles a setting change. Each variant stores the new value in the UI state held by the
 * stateFlow field. It then persists an AppConfig copied from LogLevel.defaultConfig, with the
 * value in one argument, together with the current value of stringListFlow. Last, it calls
 * notifyConfigChanged for each package that reads that setting. The variant decides which copy
 * argument gets the value, how the value is bounded and which packages are notified.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class PreferenceWriteCoroutine implements Function1 {
    public final int variant;
    public Context context;
    public MutableState stateFlow;
    public SharedPreferences stringList;
    public MutableState stringListFlow;

    public PreferenceWriteCoroutine(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        // The local names are crossed: the local stateFlow holds the stringListFlow field, and
        // mutableState holds the stateFlow field.
        int variant = this.variant;
        Context context = this.context;
        MutableState stateFlow = this.stringListFlow;
        MutableState mutableState = this.stateFlow;
        SharedPreferences sharedPreferences = this.stringList;
        switch (variant) {
            case 0: {
                // Variant 0 takes a String, passes it through LogLevel.normalize into the first
                // argument after defaultConfig, and notifies all four packages.
                String text = (String) arg;
                mutableState.setValue(text);
                JsonFormat instance = LogLevel.holder;
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, LogLevel.normalize(text), 0, 0, false, false, false, false, 0, 0, false, 1022));
                // notifyConfigChanged is called once for each package that reads this setting; the
                // list differs per variant.
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.bluetooth");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.settings");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.milink.service");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 1: {
                Integer integer = (Integer) arg;
                // Unboxing happens before setValue, so a null arg throws without changing the
                // state.
                int intValue = integer;
                mutableState.setValue(integer);
                JsonFormat instance = LogLevel.holder;
                // Variant 1 clamps the value to 0..2 only for persisting: 5 is saved as 2 and -1
                // as 0, while the UI state keeps the raw Integer.
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, RangesKt.coerceIn(intValue, 0, 2), 0, false, false, false, false, 0, 0, false, 1021));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.bluetooth");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.settings");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.milink.service");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 2: {
                Integer integer = (Integer) arg;
                int intValue = integer;
                mutableState.setValue(integer);
                JsonFormat instance = LogLevel.holder;
                // Variant 2 persists 0 and false in the third and fourth arguments when the value
                // is 0. A value of 2 persists 2 with true. Any other value, such as 1 or 7,
                // persists 1 with true. Only two packages are notified.
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(),
                        intValue == 0 ? AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, false, false, 0, 0, false, 1015)
                        : AppConfig.copy(LogLevel.defaultConfig, null, 0, intValue == 2 ? 2 : 1, true, false, false, false, 0, 0, false, 1011));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.bluetooth");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean flag = (Boolean) arg;
                boolean booleanValue = flag;
                mutableState.setValue(flag);
                JsonFormat instance = LogLevel.holder;
                // Variants 3 to 6 each place one Boolean in a different argument after
                // defaultConfig: the fifth, sixth, seventh and tenth.
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, booleanValue, false, false, 0, 0, false, 1007));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean flag = (Boolean) arg;
                boolean booleanValue = flag;
                mutableState.setValue(flag);
                JsonFormat instance = LogLevel.holder;
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, booleanValue, false, 0, 0, false, 991));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean flag = (Boolean) arg;
                boolean booleanValue = flag;
                mutableState.setValue(flag);
                JsonFormat instance = LogLevel.holder;
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, false, booleanValue, 0, 0, false, 959));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.android.bluetooth");
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean flag = (Boolean) arg;
                boolean booleanValue = flag;
                mutableState.setValue(flag);
                JsonFormat instance = LogLevel.holder;
                // Only one package is notified for this flag.
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, false, false, 0, 0, booleanValue, 511));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.milink.service");
                return Unit.INSTANCE;
            }
            default: {
                Integer integer = (Integer) arg;
                int intValue = integer;
                mutableState.setValue(integer);
                JsonFormat instance = LogLevel.holder;
                // Only 1 and 2 are kept. Any other Integer, such as 0, 3 or -1, is persisted as 0,
                // while the UI state still receives the raw value.
                int mode = 0;
                if (intValue == 1 || intValue == 2) {
                    mode = intValue;
                }
                LogLevel.persist(sharedPreferences, (PrefsSupplier) stateFlow.getValue(), AppConfig.copy(LogLevel.defaultConfig, null, 0, 0, false, false, false, false, mode, 0, false, 895));
                HuaweiPodsUiKt.notifyConfigChanged(context, "com.xiaomi.bluetooth");
                return Unit.INSTANCE;
            }
        }
    }
}
