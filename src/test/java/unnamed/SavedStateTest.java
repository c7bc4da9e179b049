package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    /** MultiTask kind 23 saves the owner's registry: each provider's bundle under its key, null while nothing is registered. */
    @Test
    public void savesRegisteredProvidersThroughTheOwnersController() {
        SavedStateController controller = new SavedStateController(0, new SavedStateStore(null), null);
        Holder3 owner = new Holder3();
        owner.controller = controller;
        MultiTask save = new MultiTask(23);
        save.payload = owner;
        assertNull(save.invoke());

        controller.registerSavedStateProvider("pods", () -> {
            Bundle state = new Bundle();
            state.putString("address", "00:11:22:33:44:55");
            return state;
        });
        Bundle saved = (Bundle) save.invoke();
        Bundle registry = saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        assertEquals("00:11:22:33:44:55", registry.getBundle("pods").getString("address"));
    }
}
