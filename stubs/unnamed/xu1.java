package unnamed;

import android.view.View;

/** Stand-in for Compose's platform HapticFeedback: a(type) performs the view's haptic feedback constant. */
public final class xu1 implements pl0 {
    private final View view;

    public xu1(View view) {
        this.view = view;
    }

    public void a(int feedbackConstant) {
        view.performHapticFeedback(feedbackConstant);
    }
}
