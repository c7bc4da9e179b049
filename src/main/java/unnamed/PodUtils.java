package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Helpers that the renamer gathered under this name: the model search key, the card that device
 * messages sit in, and those the Bluetooth process and the MiLink card call.
 */
public final class PodUtils {
    private PodUtils() {
    }

    /**
     * The form in which model names and typed queries are compared: lower case with spaces and
     * punctuation dropped, so "FreeBuds 7i" is found by "freebuds7" or "free buds".
     */
    public static String normalizeKey(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder key = new StringBuilder(text.length());
        for (int at = 0; at < text.length(); ) {
            int codePoint = text.codePointAt(at);
            if (Character.isLetterOrDigit(codePoint)) {
                key.appendCodePoint(Character.toLowerCase(codePoint));
            }
            at += Character.charCount(codePoint);
        }
        return key.toString().toLowerCase(Locale.ROOT);
    }

    /** The UI kit's Card (yf.b) under the name the device messages and settings sections call it by. */
    public static void renderIconWithTint(Modifier modifier, Object colors, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        yf.b(modifier, colors, content, composer, changed, defaults);
    }

    /**
     * The FreeClip 2 equalizer gains a report carries (int array "freeclip2_bridge_eq_gains", as
     * DispatchFunction2 writes it); null when absent or when a gain lies outside the codec's range,
     * so the stored gains stay.
     */
    public static List readEqGains(Intent intent) {
        int[] gains = intent.getIntArrayExtra("freeclip2_bridge_eq_gains");
        if (gains == null) {
            return null;
        }
        IndexProgression range = HuaweiPacketCodec.defaultRange;
        List<Integer> list = new ArrayList<>(gains.length);
        for (int gain : gains) {
            if (gain < range.min || gain > range.max) {
                return null;
            }
            list.add(gain);
        }
        return list;
    }

    /**
     * The transparency submode a requested level stands for: the level itself when the mode is
     * TRANSPARENCY and the route allows that value (ModePresets.getAllowedValues), else null.
     */
    public static Integer resolveTransparencySubmode(DeviceModel route, AncMode2 mode, int level, AncState2 state) {
        if (mode != AncMode2.TRANSPARENCY || !HuaweiAncUtil.supportsTransparency(route)) {
            return null;
        }
        return isValidValue(route, mode, level) ? Integer.valueOf(level) : null;
    }

    /**
     * The level (noise cancellation) or submode (transparency) a host shows for mode: the given one
     * when the route takes it, else the state's, else the route's default; null for off.
     */
    public static Integer resolveModeValue(DeviceModel route, AncMode2 mode, Integer level, AncState2 state) {
        if (level != null && isValidValue(route, mode, level)) {
            return level;
        }
        if (state != null && state.level != null && isValidValue(route, mode, state.level)) {
            return state.level;
        }
        if (mode == AncMode2.NOISE_CANCELLATION) {
            return ModePresets.getDefaultLevel(route);
        }
        return mode == AncMode2.TRANSPARENCY ? ModePresets.getDefaultValue(route) : null;
    }

    private static boolean isValidValue(DeviceModel route, AncMode2 mode, int value) {
        if (mode == AncMode2.TRANSPARENCY) {
            return ModePresets.getAllowedValues(route).contains(value);
        }
        if (mode == AncMode2.NOISE_CANCELLATION) {
            return HuaweiAncUtil.supportsDiscreteAncLevels(route) ? ModePresets.isLevelSupported(route, value)
                    : value >= 0 && value <= 8;
        }
        return false;
    }

    /** Kotlin's Closeable.use ending: closes the stream, adding a close failure to the body's. */
    public static void closeSafely(java.io.Closeable stream, Throwable cause) throws java.io.IOException {
        if (cause == null) {
            stream.close();
            return;
        }
        try {
            stream.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /**
     * The FreeBuds 6 page's read after a sound mode was written (DeviceLatencyAction kind 0): the
     * equalizer state (2B/4A) goes into state while active holds, as PodsUtils.updateDeviceState
     * does for the FreeBuds 7 page with the same two states (DeviceCommandSender's other kind).
     */
    public static void sendStatusRequest(BluetoothDevice device, Context context, MutableState active, MutableState state) {
        sendStatusRequest(device, context, PairingManager.DEFAULT_MODEL, active, state);
    }

    /** The same read for earbuds of model (the FreeBuds Pro 2 page's). */
    public static void sendStatusRequest(BluetoothDevice device, Context context, DeviceModel model, MutableState active,
            MutableState state) {
        DeviceUtilsKt.readEqualizerState(context, device, model, reply -> {
            // A reply that comes in after the page has gone is dropped.
            if (Boolean.TRUE.equals(active.getValue())) {
                state.setValue(reply);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The color of a hue at tone with as much of chroma as sRGB holds (Hct.from); CachedScale
     * asks with a chroma of 200, beyond any color, so result is the most that tone allows.
     */
    public static Hct computeSpring(double hue, double chroma, int tone) {
        return Hct.from(hue, chroma, tone);
    }

    /** Whether a focus target is a modifier node attached to a layout. */
    public static boolean isAttachedWithFocus(FocusTarget target) {
        return target instanceof NodeBase && ((NodeBase) target).isAttached;
    }

    /** The value a composition local has where the map was taken. */
    public static Object getProvided(CompositionLocalMap map, CompositionLocal local) {
        return map.get(local);
    }
}
