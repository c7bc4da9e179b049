package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * Hooks of com.milink.service (the control-centre card): the receiver's kind 3 takes the earbuds'
 * state from the Bluetooth process and the app's settings changes, and AncState gets the host's
 * Context and the module's preferences. The card classes AudioEffectRegistry names for the host
 * builds are hooked where the host has them: the ANC cards show the earbuds' status and send the
 * option chosen to the Bluetooth process, and the audio effect sections are bound to their details.
 */
public final class MiLinkHook extends HookModule {
    public static final String PACKAGE = "com.milink.service";
    /** The actions kind 3 handles. */
    static final String[] STATE_ACTIONS = {
            "chen.action.huaweipods.pod_images_changed", "chen.action.huaweipods.pods_disconnected",
            "chen.action.huaweipods.pods_battery_changed", "chen.action.huaweipods.huawei_low_latency_changed",
            "chen.action.huaweipods.huawei_equalizer_changed", "chen.action.huaweipods.huawei_anc_level_changed",
            "chen.action.huaweipods.pods_anc_select", "chen.action.huaweipods.pods_connected",
            "chen.action.huaweipods.huawei_spatial_changed", "chen.action.huaweipods.config_changed",
            "chen.action.huaweipods.freeclip2_audio_changed"};

    @Override
    public void onLoad() {
        AncState.INSTANCE.preferences = this.preferences;
    }

    @Override
    public void onInit() {
        try {
            HostApplication.whenAttached(this, context -> {
                AncState.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                IntentFilter filter = HuaweiPodsActionKt.addHuaweiPodsActions(new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), STATE_ACTIONS);
                // The Bluetooth process and the app are other packages.
                AncState.appContext.registerReceiver(new HuaweiPodsRequestReceiver(3), filter, Context.RECEIVER_EXPORTED);
            });
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            log("milink hook failed", e);
        }
        for (Object spec : AudioEffectRegistry.ancHostSpecs) {
            hookAncCard((AncHostSpec) spec);
        }
        for (Object spec : AudioEffectRegistry.audioEffectHostSpecs) {
            hookAudioEffectSection((AudioEffectHostSpec) spec);
        }
    }

    /**
     * A host build's ANC card: each card made is kept (AncState.registerCard); after each of its
     * redraws (the methods MultiTaskFunction 12 picks) its view joins the views showing the earbuds
     * (MiLinkHookHandler 2), it is marked to show their status (4), and a button card's options
     * send the mode chosen to the Bluetooth process.
     */
    private void hookAncCard(AncHostSpec spec) {
        Class<?> type;
        try {
            type = findClass(spec.cardClassName);
        } catch (ClassNotFoundException e) {
            // Another host build's card.
            return;
        }
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                hookConstructor(constructor, params -> {
                    AncState.registerCard(((HookCallParams) params).thisObject, spec);
                    return Unit.INSTANCE;
                });
            }
            MultiTaskFunction redraws = new MultiTaskFunction(12);
            for (Method method : type.getDeclaredMethods()) {
                if (!(Boolean) redraws.invoke(method)) {
                    continue;
                }
                for (int kind : new int[] {2, 4}) {
                    MiLinkHookHandler handler = new MiLinkHookHandler(kind);
                    handler.milink = AncState.INSTANCE;
                    handler.hookedMethod = method;
                    hookAfter(method, handler);
                }
                if (spec.buttonCard) {
                    hookAfter(method, params -> {
                        bindAncButtons(((HookCallParams) params).thisObject);
                        return Unit.INSTANCE;
                    });
                }
            }
        } catch (NoSuchAlgorithmException e) {
            log("milink card hook failed " + spec, e);
        }
    }

    /**
     * A button card redrawn for the current earbuds, or shown their status (AncState.showAncOnCards,
     * which binds a card drawn before the first report): each option whose label names a mode sends
     * that mode to the Bluetooth process when tapped (AncButtonClickListener, set in place of the
     * option's listener, so a card bound again keeps one).
     */
    static void bindAncButtons(Object target) {
        AncCard card;
        synchronized (AncState.ancCards) {
            card = (AncCard) AncState.ancCards.get(target);
        }
        Object view = card == null ? null : card.viewRef.get();
        if (!(view instanceof View) || !HuaweiAncUtil.isSupported(AncState.resolveDevice(card, false))) {
            return;
        }
        for (TextView option : AncState.ancOptions((View) view)) {
            AncButtonClickListener listener = new AncButtonClickListener();
            listener.label = option;
            listener.status = AudioEffectRegistry.parseAncLabel(option.getText().toString());
            listener.reason = card.spec.adapterName + "-card";
            option.setOnClickListener(listener);
        }
    }

    /** A host build's audio effect section: each one made is bound to its detail, its first argument (PodCommandHandler 0). */
    private void hookAudioEffectSection(AudioEffectHostSpec spec) {
        Class<?> type;
        try {
            type = findClass(spec.sectionClassName);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (constructor.getParameterCount() > 0) {
                    PodCommandHandler bind = new PodCommandHandler(0);
                    bind.spatialConfig = spec;
                    bind.controller = AncState.INSTANCE;
                    hookConstructor(constructor, bind);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            log("milink audio effect hook failed " + spec, e);
        }
    }

    private static void log(String message, Throwable error) {
        XposedModule module = HookLogger.module;
        if (LogLevel.current() >= 1 && module != null) {
            module.log(6, "HuaweiPods-MiLink", message, error);
        }
    }
}
