/*
 * Holds every argument one MainScreen pass received, so that invoke, given a Composer, can call
 * MainScreen again with exactly those values. The fields are set once in the constructor and only
 * read in invoke. The force argument is ignored, and the saved changed flags are passed on through
 * ChangedFlags.update with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs MainScreen again with the arguments of its last pass when a state it read changed.
 */
public final class MainScreenRestart implements Function2 {
    final Stack backStack;
    final String requestedAddress;
    final Function0 onAddressHandled;
    final MainTab tab;
    final Function1 onTabChange;
    final boolean checkUpdatesOnStart;
    final Function0 onRequestPermissions;
    final Function0 onOpenRepository;
    /**
     * The state holders are kept as the same objects, so a rerun gets the current holders rather
     * than values copied when this object was built.
     */
    final MutableState themeState, accentState, largeTitleState, blurState, hapticsState;
    final Function1 onThemeChange, onAccentChange, onLargeTitleChange, onBlurChange, onHapticsChange;
    /**
     * These are the change flags of the saved pass. They are never updated, so every rerun starts
     * from the same flags.
     */
    final int changed;

    /**
     * The parameters follow MainScreen's own order, with each state followed by its change
     * callback, not the order in which the fields are declared.
     */
    public MainScreenRestart(Stack backStack, String requestedAddress, Function0 onAddressHandled, MainTab tab,
            Function1 onTabChange, boolean checkUpdatesOnStart, Function0 onRequestPermissions, Function0 onOpenRepository,
            MutableState themeState, Function1 onThemeChange, MutableState accentState, Function1 onAccentChange,
            MutableState largeTitleState, Function1 onLargeTitleChange, MutableState blurState, Function1 onBlurChange,
            MutableState hapticsState, Function1 onHapticsChange, int changed) {
        this.backStack = backStack;
        this.requestedAddress = requestedAddress;
        this.onAddressHandled = onAddressHandled;
        this.tab = tab;
        this.onTabChange = onTabChange;
        this.checkUpdatesOnStart = checkUpdatesOnStart;
        this.onRequestPermissions = onRequestPermissions;
        this.onOpenRepository = onOpenRepository;
        this.themeState = themeState;
        this.onThemeChange = onThemeChange;
        this.accentState = accentState;
        this.onAccentChange = onAccentChange;
        this.largeTitleState = largeTitleState;
        this.onLargeTitleChange = onLargeTitleChange;
        this.blurState = blurState;
        this.onBlurChange = onBlurChange;
        this.hapticsState = hapticsState;
        this.onHapticsChange = onHapticsChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer argument is cast without a check, so a value that is not a Composer fails
        // here with a ClassCastException.
        HuaweiPodsUiKt.MainScreen(backStack, requestedAddress, onAddressHandled, tab, onTabChange, checkUpdatesOnStart,
                onRequestPermissions, onOpenRepository, themeState, onThemeChange, accentState, onAccentChange,
                largeTitleState, onLargeTitleChange, blurState, onBlurChange, hapticsState, onHapticsChange,
                (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
