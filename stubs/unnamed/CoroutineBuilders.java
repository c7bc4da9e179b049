package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlinx.coroutines' launch builder (BuildersKt). */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * launch$default: starts block as a child of the scope's job, in the scope's context plus
     * context, and returns its job. Bit 1 of defaults means that no context was given.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineContext combined = scope.getCallerContext().plus(context);
        // Without a dispatcher of its own a coroutine runs on Dispatchers.Default.
        if (combined.get(ContinuationInterceptor.KEY) == null) {
            combined = combined.plus(Dispatchers.Default);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        coroutine.startWith(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** launch(context, start, block): as above, started as start says (UNDISPATCHED runs it at once on this thread). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext combined = scope.getCallerContext().plus(context);
        if (combined.get(ContinuationInterceptor.KEY) == null) {
            combined = combined.plus(Dispatchers.Default);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        coroutine.startWith(start, coroutine, block);
        return coroutine;
    }

    /** rememberComposableLambda under the name some callers reach it by (R8 merged the helper classes). */
    public static ComposableLambda composableLambda(int key, kotlin.Function block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, block, composer);
    }

    /** The device of a stored address, or null, under the name SettingToggleAction reaches it by. */
    public static android.bluetooth.BluetoothDevice findDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }

    /** The FreeBuds Pro 5 switch write under the name SettingToggleAction reaches it by. */
    public static void applyToggle(android.content.Context context, String address, android.content.SharedPreferences prefs, String keyPrefix,
            MutableState state, FreeBudsPro5Key key, boolean enabled, FreeBudsPro5SettingsState update, String prefName,
            kotlin.jvm.functions.Function1 result) {
        HuaweiDeviceUtil.applyToggle(context, address, prefs, keyPrefix, state, key, enabled, update, prefName, result);
    }
}
