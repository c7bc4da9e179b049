/*
 * Launches ModeSyncCoroutine twice on the main dispatcher. Once the looper drains, the first run
 * reports the Earphones tab and marks connected; the second, seeing connected already true,
 * reports no tab.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesRestTest {

    /**
     * Combines BooleanOption(true) with the loaded main dispatcher and launches the block there,
     * so it runs only when the main looper is idled.
     */
    private static Job launchOnMain(Function2 block) {
        CoroutineContext context = new BooleanOption(true).plus(MainDispatcherLoader.mainDispatcher);
        return CoroutineBuilders.launch(() -> context, null, block, 3);
    }

    @Test
    public void modeSyncOnTheLoadedMainDispatcherMovesTheModuleTabToEarphonesOnce() {
        List<Object> tabs = new ArrayList<>();
        Function1 onTab = tab -> {
            tabs.add(tab);
            return Unit.INSTANCE;
        };
        // Starts false; the first run sets it true, which is what makes the second run leave tabs
        // alone.
        MutableState connected = StateFactory.mutableStateOf(Boolean.FALSE);

        Job first = launchOnMain(new ModeSyncCoroutine(MainTab.Module, onTab, true, connected, null));
        // Dispatched, so nothing runs before the main looper does.
        assertTrue(tabs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MainTab.Earphones), tabs);
        assertEquals(Boolean.TRUE, connected.getValue());
        assertTrue(first.isCompleted());

        // Already connected: a second run leaves the tab alone.
        launchOnMain(new ModeSyncCoroutine(MainTab.Module, onTab, true, connected, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.size());
        // Checks the first job once more: after the second run it is still not cancelled.
        assertFalse(first.isCancelled());
    }
}
