    // To be added to src/test/java/unnamed/BtProcessTest.java once pending/unnamed/BluetoothReceivers.java
    // moves in (imports: org.robolectric.shadows.ShadowLooper, android.os.Looper).
    @Test
    public void uiInitIsAnsweredWithTheAliveReplyCarryingTheBuildId() {
        ModuleMain module = new ModuleMain();
        module.onPackageLoaded("com.android.bluetooth", "com.android.bluetooth", getClass().getClassLoader());
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent("demo.action.huaweipods.ui_init"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent alive = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getAction().endsWith(".module_bluetooth_service_alive")) {
                alive = intent;
            }
        }
        assertEquals("moe.ralsarix.huaweipods", alive.getPackage());
        assertEquals("b1794232068407-release", alive.getStringExtra("module_build_id"));
    }
