package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for androidx.activity.ComponentActivity as a Compose host: its own lifecycle and back dispatcher owner, holding its composition. */
public class ComposeActivity extends Activity implements LifecycleOwner, jm1, sq {
    private final Lifecycle lifecycle = new Lifecycle(this);
    Composer composition;
    // What the composition saved (its rememberSaveable values) before this activity was made again.
    Bundle savedComposition;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The composition of this activity's content, or null before setContent. */
    public Composer getComposition() {
        return composition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedComposition = savedInstanceState != null ? savedInstanceState.getBundle("unnamed.composition") : null;
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (composition != null) {
            outState.putBundle("unnamed.composition", composition.saveState());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        super.onDestroy();
    }

    /** Reports when the first full frame is drawn; made on first use, as ComponentActivity does. */
    public final kotlin.Lazy drawReporter = kotlin.LazyKt.lazy(DrawReporter::new);

    // Results for launchers that rememberLauncherForActivityResult gave out.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!ActivityResultLaunchers.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ActivityResultLaunchers.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // Back presses go to the BackHandlers registered here; with none enabled the activity handles it.
    private final im1 backDispatcher = new im1(this::defaultBack);

    @Override
    public im1 b() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    private void defaultBack() {
        super.onBackPressed();
    }

    // As the activity's result registry: a result for a request code, as the intent-sender failure path sends it.
    @Override
    public boolean a(int requestCode, int resultCode, android.content.Intent data) {
        return ActivityResultLaunchers.dispatchResult(requestCode, resultCode, data);
    }
}
