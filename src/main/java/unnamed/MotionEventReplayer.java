/*
 * Runnable that replays the view's pending motion event as a move or hover move, unless it is an
 * up or a hover exit.
 */
package unnamed;

import android.view.MotionEvent;

public final class MotionEventReplayer implements Runnable {
    public AndroidComposeView view;

    @Override
    public final void run() {
        AndroidComposeView androidComposeView = this.view;
        // Removing queued copies of itself first means a replay posted several times runs once.
        androidComposeView.removeCallbacks(this);
        MotionEvent pendingMotionEvent = androidComposeView.pendingEvent;
        if (pendingMotionEvent != null) {
            int pendingMotionEventAction = pendingMotionEvent.getActionMasked();
            // Actions 1 and 10 are ACTION_UP and ACTION_HOVER_EXIT and are dropped. Hover move (7)
            // and hover enter (9) are passed on with 7, and every other action with 2, the value
            // of ACTION_MOVE.
            if (pendingMotionEventAction != 10 && pendingMotionEventAction != 1) {
                androidComposeView.dispatchMotionEvent(pendingMotionEvent, (pendingMotionEventAction == 7 || pendingMotionEventAction == 9) ? 7 : 2, androidComposeView.lastPosition, false);
            }
        }
    }
}
