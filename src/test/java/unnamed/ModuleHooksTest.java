package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.SharedPreferences;

import io.github.libxposed.api.XposedModule;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ModuleHooksTest {
    @Test
    public void logLevelSetInTheAppReachesTheModuleWhenAHostLoads() throws Exception {
        SharedPreferences local = RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0);
        PrefsSupplier service = new PrefsSupplier(Arrays.asList("com.android.bluetooth", "com.xiaomi.bluetooth"));
        // The settings page's log level writer: out-of-range levels are clamped, and the hosts that
        // read the level are told the config changed.
        PreferenceWriteCoroutine writer = new PreferenceWriteCoroutine(1);
        writer.context = RuntimeEnvironment.getApplication();
        writer.stateFlow = StateFactory.mutableStateOf(0);
        writer.stringList = local;
        writer.stringListFlow = StateFactory.mutableStateOf(service);
        writer.invoke(5);
        List<String> told = new ArrayList<>();
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told.add(sent.getAction() + " " + sent.getPackage());
        }
        assertEquals(Arrays.asList("example.action.huaweipods.config_changed com.android.bluetooth",
                "example.action.huaweipods.config_changed com.milink.service",
                "example.action.huaweipods.config_changed com.xiaomi.bluetooth"), told);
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
