package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2 (keyed on the module service): when the service is there, copies the saved device
 * models into its remote preferences, so the hooks route the same devices as the app; a pending
 * connect is then sent again. Kind 3 (keyed on the tab and the connected flag): on the earphones
 * tab with earbuds connected and the receivers ready, asks for fresh status.
 */
public final class ContextStateEffect implements Function2 {
    public final int kind;
    public final SharedPreferences preferences;
    public final Context context;
    public final MainTab tab;
    public final MutableState first;
    public final MutableState second;

    public ContextStateEffect(SharedPreferences preferences, Context context, MutableState serviceState,
            MutableState pendingConnectState, Continuation completion, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.context = context;
        this.tab = null;
        this.first = serviceState;
        this.second = pendingConnectState;
    }

    public ContextStateEffect(Context context, MainTab tab, MutableState connectedState, MutableState readyState,
            Continuation completion, int kind) {
        this.kind = kind;
        this.preferences = null;
        this.context = context;
        this.tab = tab;
        this.first = connectedState;
        this.second = readyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (preferences != null) {
            PrefsStore.write(preferences, (PrefsSupplier) first.getValue());
        } else if (tab == MainTab.Earphones && (Boolean) first.getValue() && (Boolean) second.getValue()) {
            Intent intent = new Intent("chen.action.huaweipods.refresh_status");
            intent.setPackage("com.android.bluetooth");
            context.sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
