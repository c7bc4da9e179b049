/*
 * Zero-argument action that, depending on mode, either flips MutableState flags or records the
 * acknowledged version in preferences. The first constructor fixes mode 5 and keeps an
 * AppLifecyclePrefs as target; the second takes the mode from actionLabel and keeps a second
 * MutableState as target. The metadata passed to super names a method and signature, but invoke
 * doesn't call it and runs its own switch on mode instead.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import moe.ralsarix.huaweipods.config.AppLifecyclePrefs;

public final class OnboardingStateAction extends FunctionReferenceImpl implements Function0 {
    public final int mode;
    public final MutableState state;
    public final Object target;

    public OnboardingStateAction(AppLifecyclePrefs onApplyChanges, MutableState stateItem) {
        // Arity 0 matches the no-argument invoke; owner, name and signature are passed as the
        // reference's metadata.
        super(0, ModifierPaddingKt.class, "acknowledgeUpdatedVersion", "App$acknowledgeUpdatedVersion(Lmoe/ralsarix/huaweipods/config/AppLifecyclePrefs;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 5;
        this.target = onApplyChanges;
        this.state = stateItem;
    }

    public OnboardingStateAction(MutableState _isRecording, MutableState packageName, int actionLabel) {
        // Modes 2 and 3 open the pod image dialog, mode 4 dismisses it, all others close the onboarding.
        super(0, ModifierPaddingKt.class,
                actionLabel == 4 ? "dismissPodImageDialog"
                        : actionLabel == 2 || actionLabel == 3 ? "openPodImageDialogManually"
                        : "closeReplayedOnboarding",
                actionLabel == 4
                        ? "MainTabsScaffold_rmbkBLY$dismissPodImageDialog(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : actionLabel == 2 || actionLabel == 3
                        ? "MainTabsScaffold_rmbkBLY$openPodImageDialogManually(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : "App$closeReplayedOnboarding(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        // actionLabel needs to be 0 to 4, since any other value reaches the default branch of
        // invoke, which casts target (a MutableState from this constructor) to AppLifecyclePrefs.
        this.mode = actionLabel;
        this.state = _isRecording;
        this.target = packageName;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState stateItem = this.state;
        Object target = this.target;
        // Modes 0, 1 and 4 set both states to false, while modes 2 and 3 set state to false and
        // target to true. Example: mode 2 leaves state false and target true.
        switch (i) {
            case 0:
                MutableState isOnboardingVisible = (MutableState) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                MutableState isOnboardingVisible2 = (MutableState) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible2.setValue(Boolean.FALSE);
                return unit;
            case 2:
                MutableState isOnboardingVisible3 = (MutableState) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible3.setValue(Boolean.TRUE);
                return unit;
            case 3:
                MutableState isOnboardingVisible4 = (MutableState) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible4.setValue(Boolean.TRUE);
                return unit;
            case 4:
                MutableState isOnboardingVisible5 = (MutableState) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible5.setValue(Boolean.FALSE);
                return unit;
            default:
                // Reached by mode 5 from the first constructor: the version code and name are
                // written with apply, which updates the in-memory preferences at once and the disk
                // later, and then state is set to false.
                AppLifecyclePrefs appLifecyclePrefs = (AppLifecyclePrefs) target;
                SharedPreferences.Editor edit = appLifecyclePrefs.prefs.edit();
                edit.putLong("last_version_code", 25L);
                edit.putString("last_version_name", "1.9.3");
                edit.apply();
                stateItem.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
