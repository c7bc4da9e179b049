package moe.ralsarix.huaweipods;

import android.app.Application;

import unnamed.PrefsSupplier;

/** The app's Application; the main screen reads the module service once the framework has bound it. */
public class HuaweiPodsApp extends Application {
    // Null until the Xposed framework binds the module service.
    public static volatile PrefsSupplier moduleService;
}
