package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Moves to the earphones tab once when earbuds connect, and back to the module tab when they are
 * gone while that tab is shown; switchedState remembers the automatic switch so it happens once.
 */
public final class TabSyncEffect implements Function2 {
    public final MainTab tab;
    public final Function1 onTabChange;
    public final boolean connected;
    public final MutableState switchedState;

    public TabSyncEffect(MainTab tab, Function1 onTabChange, boolean connected, MutableState switchedState, Continuation completion) {
        this.tab = tab;
        this.onTabChange = onTabChange;
        this.connected = connected;
        this.switchedState = switchedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (connected) {
            if (!(Boolean) switchedState.getValue()) {
                switchedState.setValue(true);
                if (tab != MainTab.Earphones) {
                    onTabChange.invoke(MainTab.Earphones);
                }
            }
        } else {
            switchedState.setValue(false);
            if (tab == MainTab.Earphones) {
                onTabChange.invoke(MainTab.Module);
            }
        }
        return Unit.INSTANCE;
    }
}
