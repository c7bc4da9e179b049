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

    /** A SavedStateHandle attached by LifecycleBinding is saved by BundleSaver: its values and its states' current values under their keys. */
    @Test
    public void attachedHandleSavesItsValuesAndStatesUnderItsTag() {
        SavedStateController controller = new SavedStateController(0, new SavedStateStore(null), null);
        StateHandle handle = new StateHandle();
        handle.core.set("00:11:22:33:44:55", "address");
        MutableState page = StateFactory.mutableStateOf("anc");
        handle.core.flows.put("page", page);
        LifecycleBinding binding = new LifecycleBinding();
        binding.tag = "pods";
        binding.observed = handle;
        binding.attach(controller, new Lifecycle(null));
        page.setValue("eq");

        Bundle saved = controller.getSavedStateProvider("pods").saveState();
        assertEquals("00:11:22:33:44:55", saved.getString("address"));
        assertEquals("eq", saved.getString("page"));
    }
}
