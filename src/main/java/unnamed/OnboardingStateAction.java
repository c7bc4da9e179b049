package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs one state change chosen by mode. Modes 0 to 4 come from the three-argument constructor and
 * treat target as state. Mode 5 comes from the two-argument constructor and treats target as
 * AppLifecyclePrefs.
 */
public final class OnboardingStateAction extends qj0 implements Function0 {
    public final int mode;
    public final th1 state;
    public final Object target;

    public OnboardingStateAction(AppLifecyclePrefs onApplyChanges, th1 stateItem) {
        super(0, ModifierPaddingKt.class, "acknowledgeUpdatedVersion", "App$acknowledgeUpdatedVersion(Lmoe/ralsarix/huaweipods/config/AppLifecyclePrefs;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = 5;
        this.target = onApplyChanges;
        this.state = stateItem;
    }

    /**
     * actionLabel has to be 0 to 4. Any other value reaches the default branch of a(), which casts
     * target to AppLifecyclePrefs.
     */
    public OnboardingStateAction(th1 _isRecording, th1 packageName, int actionLabel) {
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
        this.mode = actionLabel;
        this.state = _isRecording;
        this.target = packageName;
    }

    /**
     * Every branch sets state to false and returns unit. The modes differ only in what they do to
     * target.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        th1 stateItem = this.state;
        Object target = this.target;
        switch (i) {
            case 0:
                th1 isOnboardingVisible = (th1) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                th1 isOnboardingVisible2 = (th1) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible2.setValue(Boolean.FALSE);
                return unit;
            // Modes 2 and 3 are the only ones that set target to true.
            case 2:
                th1 isOnboardingVisible3 = (th1) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible3.setValue(Boolean.TRUE);
                return unit;
            case 3:
                th1 isOnboardingVisible4 = (th1) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible4.setValue(Boolean.TRUE);
                return unit;
            case 4:
                th1 isOnboardingVisible5 = (th1) target;
                stateItem.setValue(Boolean.FALSE);
                isOnboardingVisible5.setValue(Boolean.FALSE);
                return unit;
            // Records the acknowledged version through apply(), which updates the in-memory
            // preferences at once and writes them to disk later.
            default:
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
