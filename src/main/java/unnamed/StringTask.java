/*
 * Runnable acting on the string in text: case 0 launches it as a route through ActionLauncher, any
 * other case cancels it through CallbackDispatcher with false.
 */
package unnamed;

public final class StringTask implements Runnable {
    public String text;
    
    public final int caseIndex;

    public StringTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            default:
                String peer = text;
                CallbackDispatcher.cancel(peer, false);
                break;

            case 0:
                String route = text;
                ActionLauncher launcher = ActionLauncher.INSTANCE;
                ActionLauncher.launch(route, null);
        }
    }
}
