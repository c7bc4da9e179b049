/*
 * Runs the module's entry under Robolectric the way the framework would, and checks what a host
 * process does with the settings the app saved. Both tests write through LogLevel.persist into the
 * "huaweipods_settings" preferences and then announce "com.android.bluetooth" through
 * onPackageLoaded. They share static state: HookLogger.module and the preferences held by
 * LogLevel. The first test reads the entry class from the module's init list. The second loops
 * over the three log levels and counts the host's log lines for each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.github.libxposed.api.XposedModule;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import moe.ralsarix.huaweipods.hook.ModuleMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModuleHooksTest {
    @Test
    public void logLevelSetInTheAppReachesTheModuleWhenAHostLoads() throws Exception {
        // The level the settings page saves (as PreferenceWriteCoroutine kind 1 does), then a process without it.
        AppConfig config = new AppConfig();
        config.logLevel = 2;
        // Given a distinctive value so the read-back further down can only pass if this exact
        // string travelled through the saved settings.
        config.fakeDeviceId = "01010699";
        LogLevel.persist(RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0),
                new PrefsSupplier(Arrays.asList("com.android.bluetooth")), config);
        // Drops the preferences LogLevel holds in this process, so the level and id checked below
        // must be read again when the host loads, not left over from persist.
        LogLevel.setPreferences(null);

        // The framework's part: load the class the module lists, then announce the host package.
        String entry;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("META-INF/xposed/java_init.list")))) {
            // Only the first line is read and trimmed, so the entry class has to be listed first
            // in java_init.list.
            entry = reader.readLine().trim();
        }
        // Built by reflection through its no-argument constructor, as the framework loads the
        // listed class.
        XposedModule module = (XposedModule) Class.forName(entry).getDeclaredConstructor().newInstance();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());

        // assertSame proves that loading the package stored this very instance as the module
        // HookLogger logs through.
        assertSame(module, HookLogger.module);
        assertEquals(2, LogLevel.current());
        assertEquals("01010699", LogLevel.fakeDeviceId());
    }

    // A host logs by the level the app saved: nothing at 0 (silent), its load line at 1, and
    // each hook it installs as well at 2 (verbose).
    @Test
    public void hostLogsWhatItsLogLevelLets() {
        // Each pass overwrites the level saved by the pass before into the same preferences, so
        // the passes run in order 0, 1, 2.
        for (int level = 0; level <= 2; level++) {
            AppConfig config = new AppConfig();
            config.logLevel = level;
            LogLevel.persist(RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0),
                    new PrefsSupplier(Arrays.asList("com.android.bluetooth")), config);
            // Clearing the captured logs first makes the counts below cover only this pass's load.
            ShadowLog.clear();
            new ModuleMain().onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
            // Worked case: at level 1 the expected counts are loaded 1 and hooked 0; at level 0
            // both must be 0.
            long loaded = ShadowLog.getLogsForTag("HuaweiPods").stream().filter(line -> line.msg.startsWith("module loaded")).count();
            long hooked = ShadowLog.getLogsForTag("HuaweiPods").stream().filter(line -> line.msg.startsWith("hooked")).count();
            assertEquals("load line at level " + level, level >= 1 ? 1 : 0, loaded);
            // At level 2 any number of hook lines above zero passes; below level 2 there must be
            // none.
            assertTrue("hook lines at level " + level, level >= 2 ? hooked > 0 : hooked == 0);
        }
    }
}
