/*
 * A single Function1 class whose selector, fixed in the constructor, chooses among nine callbacks
 * that share the view field. Two look up a child view by name, and three store a spatial or sound
 * preference. Two post an ANC or transparency event after checking the current device model, one
 * sends an ANC level broadcast to the Bluetooth package, and one tests whether a view is not this
 * one. view must be assigned before invoke, since most branches read it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import io.github.libxposed.api.XposedModule;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class SettingsActionHandler implements Function1 {

    public View view;
    public final int selector;

    public SettingsActionHandler(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                String label = (String) value;
                HeadsetController ctrl = HeadsetController.INSTANCE;
                View cardView = view;
                ctrl.getClass();
                return HeadsetController.findViewByName(cardView, label);
            }
            case 1: {
                String label = (String) value;
                HeadsetController ctrl = HeadsetController.INSTANCE;
                View cardView = view;
                ctrl.getClass();
                View found = HeadsetController.findViewByName(cardView, label);
                // Narrows the lookup to a ProgressBar; any other match, or no match, returns null.
                return found instanceof ProgressBar ? (ProgressBar) found : null;
            }
            case 2: {
                SpatialMode mode = (SpatialMode) value;
                HuaweiProxyHelper helper = HuaweiProxyHelper.INSTANCE;
                View cardView = view;
                String key = mode.value;
                helper.getClass();
                // Stores the mode's value string under spatial_mode; cases 3 and 4 do the same
                // with the name field under their own keys.
                HuaweiProxyHelper.putPreference(cardView, "spatial_mode", key);
                return Unit.INSTANCE;
            }
            case 3: {
                SpatialScene scene = (SpatialScene) value;
                HuaweiProxyHelper helper = HuaweiProxyHelper.INSTANCE;
                View cardView = view;
                String key = scene.name;
                helper.getClass();
                HuaweiProxyHelper.putPreference(cardView, "spatial_scene", key);
                return Unit.INSTANCE;
            }
            case 4: {
                SoundEffect2 effect = (SoundEffect2) value;
                HuaweiProxyHelper helper = HuaweiProxyHelper.INSTANCE;
                View cardView = view;
                String key = effect.name;
                helper.getClass();
                HuaweiProxyHelper.putPreference(cardView, "sound_effect", key);
                return Unit.INSTANCE;
            }
            case 5: {
                Integer levelObj = (Integer) value;
                int level = levelObj.intValue();
                Unit result = Unit.INSTANCE;
                HuaweiProxyHelper.INSTANCE.getClass();
                DeviceModel model = HuaweiProxyHelper.currentDeviceModel();
                // Posts only when the current model supports ANC and allows this level, then
                // refreshes the root view; otherwise nothing happens, and Unit is returned either
                // way.
                if (HuaweiAncUtil.supportsAnc(model) && ModePresets.isLevelSupported(model, level)) {
                    AncModeCompanion companion = AncMode2.companion;
                    HuaweiProxyHelper.postEvent(new HuaweiMapping(2, levelObj));
                    View cardView = view;
                    HuaweiProxyHelper.refreshRootView(cardView.getRootView());
                }
                return result;
            }
            case 6: {
                // Returns Boolean true for any view other than this.view.
                boolean isNotMe = ((View) value) != view;
                return isNotMe;
            }
            case 7: {
                // Clamps the level into 0 to 8 before storing it, so 12 becomes 8 and -3 becomes
                // 0; the clamp is applied again when the intent is built.
                int newLevel = RangesKt.coerceIn(((Integer) value).intValue(), 0, 8);
                HuaweiProxyHelper.ancLevel = newLevel;
                HuaweiProxyHelper helper = HuaweiProxyHelper.INSTANCE;
                View cardView = view;
                Context context = cardView.getContext();
                helper.getClass();
                // Passes the view's context to updateContext before the checks below read
                // appContext.
                HuaweiProxyHelper.updateContext(context);

                int level = HuaweiProxyHelper.ancLevel;
                DeviceModel model = HuaweiProxyHelper.currentDeviceModel();
                // Without ANC support the broadcast is skipped; the skip is logged only when the
                // log level is at least 1 and a module is present.
                if (!HuaweiAncUtil.supportsAnc(model)) {
                    if (LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings",
                                    "sendHuaweiAncLevel skipped: current route does not support ANC");
                        }
                    }
                    return Unit.INSTANCE;
                }
                Context ctx = HuaweiProxyHelper.appContext;
                if (ctx == null) {
                    String msg = Prefs.concat(
                            "sendHuaweiAncLevel skipped: context is null level=", level);
                    if (LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-Settings", msg);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The address, device_name and device_route extras are added only when non-null,
                // so a receiver must treat them as possibly absent; level is always added.
                Intent intent = new Intent("example.action.huaweipods.huawei_anc_level_set");
                String address = HuaweiProxyHelper.deviceAddress;
                if (address != null) {
                    intent.putExtra("address", address);
                }
                String name = HuaweiProxyHelper.deviceName;
                if (name != null) {
                    intent.putExtra("device_name", name);
                }
                String routeName = HuaweiAncUtil.routeName(HuaweiProxyHelper.currentDeviceModel());
                if (routeName != null) {
                    intent.putExtra("device_route", routeName);
                }
                intent.putExtra("level", RangesKt.coerceIn(level, 0, 8));
                // setPackage limits delivery of the broadcast to the Bluetooth package.
                intent.setPackage("com.android.bluetooth");
                intent.addFlags(268435456);
                ctx.sendBroadcast(intent);
                String msg = "Huawei ANC level requested from settings level=" + level;
                // Success is logged only at level 2 or higher, a stricter threshold than the skip
                // messages use.
                if (LogLevel.current() >= 2) {
                    XposedModule module = HookLogger.module;
                    if (module != null) {
                        module.log(4, "HuaweiPods-Settings", msg);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer levelObj = (Integer) value;
                Unit result = Unit.INSTANCE;
                HuaweiProxyHelper.INSTANCE.getClass();
                DeviceModel model = HuaweiProxyHelper.currentDeviceModel();
                // Posts a mapping of type 3 only when the model supports transparency and its
                // allowed values contain this exact Integer.
                if (HuaweiAncUtil.supportsTransparency(model)
                        && ModePresets.getAllowedValues(model).contains(levelObj)) {
                    AncModeCompanion companion = AncMode2.companion;
                    HuaweiProxyHelper.postEvent(new HuaweiMapping(3, levelObj));
                    View cardView = view;
                    HuaweiProxyHelper.refreshRootView(cardView.getRootView());
                }
                return result;
            }
        }
    }
}
