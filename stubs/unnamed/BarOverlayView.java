package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for the hidden view an edge-to-edge setup leaves in the decor view: a configuration change (dark mode) runs the setup again. */
public final class BarOverlayView extends View {
    private final Runnable setup;

    public BarOverlayView(Runnable setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
