/*
 * A composable content lambda whose single method h draws one of four settings widgets, chosen by
 * kind, which is fixed at construction. The caller fills enabled, value, extra, onSelect and
 * onChange before h runs; their runtime types differ by kind and each case casts them. Kinds 0 and
 * 1 pass straight through to RowSpacer.SettingRow and DeviceListScreens.DeviceRow, and kind 2
 * wraps its callbacks in a SettingsDialogContent for bh2.h. Any other kind lays out AppListItem
 * rows followed by two ig.q calls. Every case returns ks2.a.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DeviceSettingsContent implements gj0 {
    public final int kind;

    public boolean enabled;
    /**
     * Holds a String for kind 0, a BluetoothDevice for kind 1, a w80 for kind 2 and a List of
     * AppItem otherwise; extra holds a String, a gj0, a ri0 or a th1 whose value is a Set of keys,
     * in the same order.
     */
    public Object value;
    public Object extra;
    /**
     * Declared as oj0 but cast to ri0 in kinds 0 to 2 and to cj0 in the last kind, so it must hold
     * the type its kind expects or h throws ClassCastException.
     */
    public oj0 onSelect;
    public ri0 onChange;

    public DeviceSettingsContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                boolean z = this.enabled;
                String entriesString = (String) value;
                String entryValuesString = (String) extra;
                ri0 event = onChange;
                ri0 event2 = (ri0) onSelect;
                zj0 composer = (zj0) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg must be an Integer, because it is unboxed, but its value is not
                // passed on.
                RowSpacer.SettingRow(z, entriesString, entryValuesString, event, event2, composer, HuaweiPodsUiKt.e0(49));
                return ks2.a;
            }
            case 1: {
                BluetoothDevice device = (BluetoothDevice) value;
                boolean z = this.enabled;
                ri0 event = onChange;
                ri0 event2 = (ri0) onSelect;
                gj0 content = (gj0) extra;
                zj0 composer = (zj0) composerArg;
                ((Integer) changedArg).intValue();
                DeviceListScreens.DeviceRow(device, z, event, event2, content, composer, HuaweiPodsUiKt.e0(3457));
                return ks2.a;
            }
            case 2: {
                w80 app = (w80) value;
                ri0 onChangeAction = onChange;
                ri0 action = (ri0) onSelect;
                boolean z = this.enabled;
                ri0 action2 = (ri0) extra;
                zj0 composer = (zj0) composerArg;
                // composer.S receives the low bit of changedArg and whether its low two bits
                // differ from 2: changedArg 2 gives (0, false) and 3 gives (1, true). When S
                // returns false, only composer.V() runs.
                if (composer.S(1 & ((Integer) changedArg).intValue(), (((Integer) changedArg).intValue() & 3) != 2)) {
                    String labelText = dh2.n(2131361817, composer);
                    String actionType = dh2.n(2131361817, composer);
                    SettingsDialogContent dialogState = new SettingsDialogContent(2);
                    dialogState.onChange = onChangeAction;
                    dialogState.onSelect = action;
                    dialogState.enabled = z;
                    dialogState.extra = action2;

                    // storeStoreFence orders the field writes above before any later store, so the
                    // object is fully filled before it is handed to hf.F.
                    VarHandle.storeStoreFence();
                    bh2.h(labelText, null, 0L, 0L, actionType, 0L, null, 0L, null, hf.F(176703976, dialogState, composer), app,
                            false, 0.0F, 0.0F, 0.0F, null, composer, 805306368, 63982);
                } else {
                    composer.V();
                }
                return ks2.a;
            }
            default: {
                List apps = (List) value;
                boolean z = this.enabled;
                // Holds the Set of selected keys; it is read again for each item, so every row
                // sees the current contents.
                th1 mutableState = (th1) extra;
                ri0 action = onChange;
                cj0 consumer = (cj0) onSelect;
                Integer integer = (Integer) changedArg;
                zj0 composer = (zj0) composerArg;
                if (composer.S(integer.intValue() & 1, (integer.intValue() & 3) != 2)) {
                    if1 companion = if1.a;
                    lf1 modifier = RowSpacer.I(dd2.b(companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    pp policy = np.a(fr2.k0(4.0F), y3.q, composer, 6);
                    int compositionId = Long.hashCode(composer.T);
                    st1 context = composer.l();
                    lf1 resolvedModifier = gf.U(composer, modifier);

                    es.b.getClass();
                    bt compose = ds.b;

                    composer.e0();
                    if (composer.S) {
                        composer.k(compose);
                    } else {
                        composer.n0();
                    }

                    dh2.m(ds.e, composer, policy);
                    dh2.m(ds.d, composer, context);
                    dh2.m(ds.f, composer, compositionId);
                    dh2.l(ds.g, composer);
                    dh2.m(ds.c, composer, resolvedModifier);

                    composer.b0(944995253);

                    Iterator iterator = apps.iterator();

                    while (iterator.hasNext()) {
                        AppItem app = (AppItem) iterator.next();
                        Set selectedPackages = (Set) mutableState.getValue();
                        // An item counts as selected when app.key is in the set; every row also
                        // receives !z, so a true enabled field passes false to all rows.
                        boolean enabled = selectedPackages.contains(app.key);
                        boolean obj = !z;
                        boolean z2 = false;
                        // The value from composer.N() is reused unless one of these three inputs
                        // reports a change or the slot holds ks.a. In that case a new
                        // AppToggleAction is built with the current selection, app and state,
                        // stored through k0 and used instead.
                        z2 |= composer.f(mutableState);
                        z2 |= composer.g(enabled);
                        z2 |= composer.f(app);
                        Object value = composer.N();
                        if (z2 || value == ks.a) {
                            AppToggleAction event = new AppToggleAction(1);
                            event.selected = enabled;
                            event.app = app;
                            event.state = mutableState;
                            VarHandle.storeStoreFence();
                            composer.k0(event);
                            value = event;
                        }
                        HuaweiPodsUiKt.AppListItem(app, enabled, obj, (ri0) value, composer, 0);
                    }
                    composer.q(false);

                    composer.q(true);

                    lf1 modifier2 = dd2.b(companion, 1.0F);
                    a42 policy2 = z32.a(fr2.k0(8.0F), y3.n, composer, 6);
                    int compositionId2 = Long.hashCode(composer.T);
                    st1 context2 = composer.l();
                    lf1 resolvedModifier2 = gf.U(composer, modifier2);

                    es.b.getClass();
                    bt compose2 = ds.b;

                    composer.e0();
                    if (composer.S) {
                        composer.k(compose2);
                    } else {
                        composer.n0();
                    }

                    dh2.m(ds.e, composer, policy2);
                    dh2.m(ds.d, composer, context2);
                    dh2.m(ds.f, composer, compositionId2);
                    dh2.l(ds.g, composer);
                    dh2.m(ds.c, composer, resolvedModifier2);

                    String text2 = dh2.n(2131361832, composer);
                    if (!(1.0F > 0.0)) {
                        iv0.a("invalid weight; must be greater than zero");
                    }
                    lf1 rm = dd2.e(new c31(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);

                    // The first button calls onChange directly and is enabled only while the
                    // enabled field is false.
                    ig.q(text2, action, rm, !z, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2032);

                    String text3 = dh2.n(2131361847, composer);

                    // The second button's callback follows the same reuse rule, keyed on consumer
                    // and mutableState; a new ConnectionStateRunnable carries both.
                    boolean b2 = composer.f(consumer) | composer.f(mutableState);
                    Object value = composer.N();
                    if (b2 || value == ks.a) {
                        ConnectionStateRunnable fun = new ConnectionStateRunnable(1);
                        fun.callback = consumer;
                        fun.state = mutableState;
                        VarHandle.storeStoreFence();
                        composer.k0(fun);
                        value = fun;
                    }
                    ri0 clearFun = (ri0) value;

                    if (!(1.0F > 0.0)) {
                        iv0.a("invalid weight; must be greater than zero");
                    }
                    lf1 rm2 = dd2.e(new c31(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);

                    // Enabled only while something is selected and the list is editable
                    boolean enable = !((Collection) (Set) mutableState.getValue()).isEmpty() && !z;
                    ig.q(text3, clearFun, rm2, enable, 0.0F, 0.0F, 0.0F, uk.a(composer), null, null, composer, 0, 1904);

                    composer.q(true);
                } else {
                    composer.V();
                }
                return ks2.a;
            }
        }
    }
}
