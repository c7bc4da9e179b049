package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a page by pushing its route: kind 8 the licences, 9 the log, 0 appearance, 1 settings, 2 info. */
public final class BackStackAction implements Function0 {
    public final Stack backStack;
    public final int kind;

    public BackStackAction(Stack backStack, int kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object route;
        switch (kind) {
            case 8: route = LicenseRoute.INSTANCE; break;
            case 9: route = LogRoute.INSTANCE; break;
            case 0: route = AppearanceRoute.INSTANCE; break;
            case 1: route = SettingsRoute.INSTANCE; break;
            default: route = InfoRoute.INSTANCE; break;
        }
        backStack.add(route);
        return Unit.INSTANCE;
    }
}
