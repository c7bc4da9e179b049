package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleHooksTest {
    @Test
    public void logLevelSetInTheAppReachesTheModuleWhenAHostLoads() throws Exception {
        SharedPreferences local = RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0);
        PrefsSupplier service = new PrefsSupplier(Arrays.asList("com.android.bluetooth", "com.xiaomi.bluetooth"));
        // As the settings page does: only the log level changes (mask 1021 keeps the rest).
        LogLevel.persist(local, service, AppConfig.copy(LogLevel.defaultConfig, null, 2, 0, false, false, false, false, 0, 0, false, 1021));
        LogLevel.setPreferences(null);

        // The framework's part: load the class the module lists, then announce the host package.
        String entry;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("META-INF/xposed/java_init.list")))) {
            entry = reader.readLine().trim();
        }
        XposedModule module = (XposedModule) Class.forName(entry).getDeclaredConstructor().newInstance();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());

        assertSame(module, HookLogger.module);
        assertEquals(2, LogLevel.current());
        assertEquals("01010607", LogLevel.fakeDeviceId());
    }
}
