package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import io.github.libxposed.service.RemotePreferences;
import io.github.libxposed.service.XposedServiceHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUiTest {
    /** A tap on the node: the onClick its clickable modifier holds. */
    static void tap(TextNode node) {
        List<Object> elements = new ArrayList<>();
        ((Modifier) node.modifier).foldIn(elements, (list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        });
        for (Object element : elements) {
            if (element instanceof ClickableElement) {
                ((ClickableElement) element).onClick.invoke();
                return;
            }
        }
        throw new AssertionError("not clickable: " + node);
    }

    /** The Releases, Repository, Developer and Issues links (the last LinkOpener's default branch) open their pages. */
    @Test
    public void aboutLinksOpenTheirPages() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        MainActivity activity = startMainScreen(context).get();
        tapText(((ComposeActivity) activity).composition, "Releases");
        Intent releases = shadowOf(context).getNextStartedActivity();
        assertEquals("android.intent.action.VIEW", releases.getAction());
        assertEquals("https://github.com/example-dev/HuaweiPods/releases", releases.getDataString());
        tapText(((ComposeActivity) activity).composition, "Repository");
        assertEquals("https://github.com/example-dev/HuaweiPods", shadowOf(context).getNextStartedActivity().getDataString());
        tapText(((ComposeActivity) activity).composition, "Developer");
        assertEquals("https://github.com/example-dev", shadowOf(context).getNextStartedActivity().getDataString());
        tapText(((ComposeActivity) activity).composition, "Issues");
        assertEquals("https://github.com/example-dev/HuaweiPods/issues", shadowOf(context).getNextStartedActivity().getDataString());
    }

    /** A link that no app on the phone can open is told in a toast rather than failing. */
    @Test
    public void linkNoAppCanOpenIsToldInAToast() {
        android.app.Application context = RuntimeEnvironment.getApplication();
        MainActivity activity = startMainScreen(context).get();
        shadowOf(context).checkActivities(true);
        tapText(((ComposeActivity) activity).composition, "Issues");
        assertEquals(context.getString(2131362143), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Teardown: when the main screen goes, it says ui_closed to the Bluetooth process before its
     * receivers are removed (UnregisterTask kind 2), so status broadcasts no longer reach it.
     */
    @Test
    public void closingTheMainScreenSaysUiClosedAndDropsItsReceivers() {
        Application context = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> activity = startMainScreen(context);
        assertTrue(hasReceiver(context, PodsBroadcastReceiver.class));

        activity.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        boolean closed = false;
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            closed |= intent.getAction().endsWith(".ui_closed") && "com.android.bluetooth".equals(intent.getPackage());
        }
        assertTrue(closed);
        assertFalse(hasReceiver(context, PodsBroadcastReceiver.class));
        assertFalse(hasReceiver(context, SavedDeviceHandler.class));
    }

    private static boolean hasReceiver(Application context, Class<?> type) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(context).getRegisteredReceivers()) {
            if (type.isInstance(wrapper.getBroadcastReceiver())) {
                return true;
            }
        }
        return false;
    }

    /** A sub-page's back button (the first-commit button lambda and its stack edit) pops its page; the About page opens Licences and Log. */
    @Test
    public void backButtonOfASubPageReturnsToThePageBelow() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = startMainScreen(context).get();
        Composer composer = ((ComposeActivity) activity).composition;
        tapText(composer, "About");
        tapText(composer, "Licences");
        assertNotNull(findText(composer, null, "kotlinx.serialization"));

        tapBack(composer);
        assertEquals(null, findText(composer, null, "kotlinx.serialization"));
        assertNotNull(findText(composer, null, "Licences"));
        // The About page's Log lists the app's log files, of which nothing in the tree writes any.
        tapText(composer, "Log");
        assertNotNull(findText(composer, null, "No logs"));
        tapBack(composer);
        tapBack(composer);
        assertNotNull(findText(composer, null, "Appearance"));
        assertEquals(null, findText(composer, null, "Licences"));
    }

    /** About tapped twice before the screen redraws opens one About page (ListMutator kind 2): one Back returns home. */
    @Test
    public void aboutTappedTwiceOpensOnePage() {
        Composer composer = ((ComposeActivity) startMainScreen(RuntimeEnvironment.getApplication()).get()).composition;
        TextNode about = findText(composer, null, "About");
        tap(about);
        tap(about);
        shadowOf(Looper.getMainLooper()).idle();
        tapBack(composer);
        assertNotNull(findText(composer, null, "Appearance"));
    }

    /**
     * The language chosen on the settings page is stored as app_language, and the screen comes
     * back through MainActivity's attach in that language.
     */
    @Test
    public void languageChosenInSettingsIsStoredAndTheScreenRestartsInIt() {
        Context context = RuntimeEnvironment.getApplication();
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            ActivityController<MainActivity> controller = startMainScreen(context);
            Composer composer = ((ComposeActivity) controller.get()).composition;
            tapText(composer, "Settings");
            tapText(composer, "简体中文");

            assertEquals(1, context.getSharedPreferences("huaweipods_settings", 0).getInt("app_language", 0));
            MainActivity shown = controller.get();
            assertEquals(java.util.Locale.SIMPLIFIED_CHINESE, shown.getResources().getConfiguration().getLocales().get(0));
        } finally {
            android.os.LocaleList.setDefault(new android.os.LocaleList(before));
            AppLocale.appLocale = null;
        }
    }

    /** The settings page marks the stored language as the chosen one, also on the next start. */
    @Test
    public void languageChosenInSettingsIsMarkedChosenOnTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            Composer composer = ((ComposeActivity) startMainScreen(context).get()).composition;
            tapText(composer, "Settings");
            tapText(composer, "English");

            Composer next = ((ComposeActivity) Robolectric.buildActivity(MainActivity.class).setup().get()).composition;
            shadowOf(Looper.getMainLooper()).idle();
            tapText(next, "Settings");
            List<String> texts = DeviceListTest.texts(next);
            assertTrue(texts.toString(), texts.contains("[English]") && texts.contains("System"));
        } finally {
            android.os.LocaleList.setDefault(new android.os.LocaleList(before));
            AppLocale.appLocale = null;
        }
    }

    /** A theme picked on the appearance page is saved under theme_mode and shown at once, and on the next start. */
    @Test
    public void appearanceThemeChoiceIsSavedAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = startMainScreen(context).get();
        Composer composer = ((ComposeActivity) activity).composition;
        tapText(composer, "Appearance");
        tapText(composer, "Theme: System");

        assertEquals(1, context.getSharedPreferences("huaweipods_settings", 0).getInt("theme_mode", 0));
        assertNotNull(findText(composer, null, "Theme: Light"));
        Composer next = ((ComposeActivity) startMainScreen(context).get()).composition;
        tapText(next, "Appearance");
        assertNotNull(findText(next, null, "Theme: Light"));
    }

    /** The accent and a switch (large title) changed on the appearance page are saved and shown again on the next start. */
    @Test
    public void appearanceAccentAndLargeTitleAreKeptForTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        Composer composer = ((ComposeActivity) startMainScreen(context).get()).composition;
        tapText(composer, "Appearance");
        tapText(composer, "Accent: Monet");
        tapText(composer, "Large title: on");

        SharedPreferences settings = context.getSharedPreferences("huaweipods_settings", 0);
        assertEquals(1, settings.getInt("accent_color", 0));
        assertFalse(settings.getBoolean("large_title", true));
        Composer next = ((ComposeActivity) startMainScreen(context).get()).composition;
        tapText(next, "Appearance");
        assertNotNull(findText(next, null, "Accent: Blue"));
        assertNotNull(findText(next, null, "Large title: off"));
    }

    /**
     * A module setting changed on the settings page is persisted as the app config and the
     * hooked hosts that read it are told (config_changed); the row shows the new value.
     */
    @Test
    public void moduleLogLevelChangedInSettingsIsPersistedAndAnnounced() {
        Application context = RuntimeEnvironment.getApplication();
        MainActivity activity = startMainScreen(context).get();
        Composer composer = ((ComposeActivity) activity).composition;
        tapText(composer, "Settings");
        int level = LogLevel.current();
        tapText(composer, "Hook log level: " + level);

        int next = (level + 1) % 3;
        assertEquals(next, LogLevel.read(context.getSharedPreferences("huaweipods_settings", 0)).logLevel);
        assertNotNull(findText(composer, null, "Hook log level: " + next));
        List<String> told = new ArrayList<>();
        for (Intent intent : HomePageFixture.sentBroadcasts()) {
            if (intent.getAction().endsWith(".config_changed")) {
                told.add(intent.getPackage());
            }
        }
        assertTrue(told.toString(), told.containsAll(Arrays.asList("com.android.bluetooth", "com.android.settings", "com.milink.service", "com.xiaomi.bluetooth")));
        // The island's settings tell com.xiaomi.bluetooth, which draws it.
        for (String row : new String[] {"Island mode: 1", "Persistent island: off"}) {
            tapText(composer, row);
            assertEquals(row, "com.xiaomi.bluetooth", AppDeviceTest.lastSent(context, "config_changed").getPackage());
        }
    }

    /**
     * Island mode steps 1, 2, off and back; off keeps the last mode stored but shows and counts
     * as 0. It is stepped after the log level is set to 2, so its write of 2 equals the last module write.
     */
    @Test
    public void islandModeCanBeTurnedOffAgain() {
        LogLevel.defaultConfig = new AppConfig();
        Application context = RuntimeEnvironment.getApplication();
        Composer composer = ((ComposeActivity) startMainScreen(context).get()).composition;
        tapText(composer, "Settings");
        tapText(composer, "Hook log level: 1");
        tapText(composer, "Island mode: 1");
        tapText(composer, "Island mode: 2");
        assertNotNull(findText(composer, null, "Island mode: 0"));
        assertEquals(0, LogLevel.islandMode());
        tapText(composer, "Island mode: 0");
        assertNotNull(findText(composer, null, "Island mode: 1"));
    }

    /** An island mode set while the module service is unbound reaches the hooks' copy when it binds. */
    @Test
    public void hookSettingSetWhileUnboundIsCopiedOnBind() {
        LogLevel.defaultConfig = new AppConfig();
        SharedPreferences remote = RemotePreferences.forGroup(PrefsSupplier.GROUP);
        remote.edit().remove(LogLevel.KEY).commit();
        Composer composer = ((ComposeActivity) startMainScreen(RuntimeEnvironment.getApplication()).get()).composition;
        tapText(composer, "Settings");
        tapText(composer, "Island mode: 1");
        long toldBefore = configChangedSent();
        try {
            XposedServiceHelper.bind(new PrefsSupplier(Arrays.asList("com.android.bluetooth")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, LogLevel.read(remote).islandMode);
            // The running hooks are told to read it again.
            assertTrue(configChangedSent() > toldBefore);
        } finally {
            XposedServiceHelper.die();
            remote.edit().remove(LogLevel.KEY).commit();
        }
    }

    /**
     * A model restored to automatic while the module service is unbound leaves the hooks'
     * copy when it binds, and a low latency switch the earbuds confirmed meanwhile joins it.
     */
    @Test
    public void modelRestoredWhileUnboundLeavesTheHooksCopyOnBind() {
        SharedPreferences remote = RemotePreferences.forGroup(PrefsSupplier.GROUP);
        // The hooks' copy still names the model chosen before; the app's settings no longer do.
        remote.edit().putString("device_model_11:22:33:44:55:66", "HUAWEI_FREEBUDS5I").commit();
        String lowLatency = "low_latency_HUAWEI_FREEBUDS6_11:22:33:44:55:66";
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putBoolean(lowLatency, true).commit();
        startMainScreen(context);
        try {
            XposedServiceHelper.bind(new PrefsSupplier(Arrays.asList("com.android.bluetooth")));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(remote.contains("device_model_11:22:33:44:55:66"));
            assertTrue(remote.getBoolean(lowLatency, false));
        } finally {
            XposedServiceHelper.die();
            remote.edit().remove("device_model_11:22:33:44:55:66").remove(lowLatency).commit();
        }
    }

    private static long configChangedSent() {
        return HomePageFixture.sentBroadcasts().stream()
                .filter(sent -> "com.android.bluetooth".equals(sent.getPackage()) && sent.getAction().endsWith(".config_changed")).count();
    }

    /**
     * The home page's copy action (MainScreen's TwoArgAction kind 17, SwitchThunk case 17's
     * body) puts the repository text on the clipboard under "HuaweiPods QQ" and says so in a toast.
     */
    @Test
    public void copyActionPutsTheRepositoryTextOnTheClipboardAndToasts() {
        Application context = RuntimeEnvironment.getApplication();
        Composer composer = ((ComposeActivity) startMainScreen(context).get()).composition;
        String repository = context.getString(2131362156);
        tapText(composer, "Copy " + repository);

        ClipData clip = ((ClipboardManager) context.getSystemService(ClipboardManager.class)).getPrimaryClip();
        assertEquals("HuaweiPods QQ", clip.getDescription().getLabel().toString());
        assertEquals(repository, clip.getItemAt(0).getText().toString());
        assertEquals(context.getString(2131362155), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app past onboarding (existing settings mark a legacy install); its update check asks this machine. */
    private static ActivityController<MainActivity> startMainScreen(Context context) {
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static TextNode findText(Composer composer, Object node, String text) {
        for (Object child : composer.childNodes(node)) {
            if (child instanceof TextNode && text.equals(((TextNode) child).text)) {
                return (TextNode) child;
            }
            TextNode found = findText(composer, child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tapText(Composer composer, String text) {
        tap(findText(composer, null, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button is the layout node that holds the "Back" text; its modifier holds the click. */
    private static void tapBack(Composer composer) {
        LayoutNode button = backButton(composer, null);
        for (Object element : foldElements(button.modifier)) {
            if (element instanceof ClickableElement) {
                ((ClickableElement) element).onClick.invoke();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LayoutNode backButton(Composer composer, Object node) {
        for (Object child : composer.childNodes(node)) {
            if (child instanceof TextNode && "Back".equals(((TextNode) child).text)) {
                return (LayoutNode) node;
            }
            LayoutNode found = backButton(composer, child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<Object> foldElements(Modifier modifier) {
        List<Object> elements = new ArrayList<>();
        modifier.foldIn(elements, (list, element) -> {
            ((List<Object>) list).add(element);
            return list;
        });
        return elements;
    }

    // The home page's Bluetooth status opens the Bluetooth settings and counts a device paired
    // meanwhile (BOND_STATE_CHANGED); Bluetooth turned off (the adapter's STATE_CHANGED) shows as off,
    // and the status then asks to turn it on.
    @Test
    public void bluetoothStatusFollowsTheAdapterAndOpensItsSettingsOrAsksToTurnItOn() {
        Application context = RuntimeEnvironment.getApplication();
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        HomePageFixture app = new HomePageFixture();
        try {
            Composer composer = app.launch();
            DeviceListTest.tap(composer, "Bluetooth: on, 1 paired");
            assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(context).getNextStartedActivity().getAction());
            // A device paired meanwhile (BOND_STATE_CHANGED) is counted.
            android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setBondedDevices(java.util.Set.of(adapter.getRemoteDevice("11:22:33:44:55:66"), adapter.getRemoteDevice("11:22:33:44:55:77")));
            context.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            assertTrue(DeviceListTest.texts(composer).contains("Bluetooth: on, 2 paired"));

            shadowOf(adapter).setEnabled(false);
            context.sendBroadcast(new Intent(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, android.bluetooth.BluetoothAdapter.STATE_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            composer.recompose();
            DeviceListTest.tap(composer, "Bluetooth: off, 2 paired");
            assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(context).getNextStartedActivity().getAction());
        } finally {
            app.close();
        }
    }
}
