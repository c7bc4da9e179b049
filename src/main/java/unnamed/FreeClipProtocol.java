/*
 * Builds and decodes the byte payloads for one earbud model's settings. The static block prepares
 * fixed command arrays and an ordered table from feature keys to their decoders. The frame scans
 * split a payload into frames and check each one, and a later matching frame replaces an earlier
 * one. buildFeatureMap combines the table's decoders with two of these scans into one map. The
 * send methods copy or join payloads and hand them to ConnectionManager.query with a timeout and
 * success, timeout and error callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class FreeClipProtocol {
    public static final FreeClipProtocol INSTANCE = new FreeClipProtocol();
    public static final byte[] ancSetCommand;
    public static final byte[] ancQueryCommand;
    public static final byte[] spatialSetCommand;
    public static final byte[] spatialQueryCommand;
    /**
     * The insertion order of featureMap fixes the order of keys in buildFeatureMap's result.
     */
    public static final LinkedHashMap featureMap;

    static {
        // These arrays are parsed once, when the class loads.
        ancSetCommand = ByteUtils.hexToBytes("5A000A002BB4010118020003009B3F");
        ancQueryCommand = ByteUtils.hexToBytes("5A0005002B4A02008C46");
        spatialSetCommand = ByteUtils.hexToBytes("5A0006002BB401010B289B");
        spatialQueryCommand = ByteUtils.hexToBytes("5A0005002B8801009182");
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair(FeatureKey.WEAR_DETECTION, KeyExchange.WEAR_DETECTION);
        pairs[1] = new Pair(FeatureKey.DROP_REMINDER, KeyExchange.DROP_REMINDER);
        pairs[2] = new Pair(FeatureKey.ADAPTIVE_VOLUME, KeyExchange.ADAPTIVE_VOLUME);
        pairs[3] = new Pair(FeatureKey.LOW_LATENCY, KeyExchange.LOW_LATENCY);
        // DUAL_DEVICE and CASE_PROMPT_SOUND are decoded by differently named decoders, AUTO_SWITCH
        // and CASE_SOUND.
        pairs[4] = new Pair(FeatureKey.DUAL_DEVICE, KeyExchange.AUTO_SWITCH);
        pairs[5] = new Pair(FeatureKey.CASE_PROMPT_SOUND, KeyExchange.CASE_SOUND);
        // Capacity is sized for the six pairs so the map does not resize while it fills.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(6));
        MapUtils.putAll(map, pairs);
        featureMap = map;
    }

    /**
     * Every featureMap key is always present with its decoded state for this payload. Head
     * motion and noisy volume boost come after them and are null when no matching frame is found.
     */
    public static LinkedHashMap buildFeatureMap(byte[] payload) {
        // Each table entry's decoder runs on the full payload, not on a single frame.
        LinkedHashMap source = featureMap;
        Map destination = new LinkedHashMap<>(MapsKt.mapCapacity(source.size()));
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            destination.put(entry.getKey(), ((KeyExchange) entry.getValue()).decode(payload));
        }
        ParsedSettings anc = findAncReport(payload);
        // HEAD_MOTION_CONTROL takes only the enabled flag of the last valid report, not its modes.
        Boolean bool = anc != null ? Boolean.valueOf(anc.enabled) : null;
        Pair[] extra = new Pair[2];
        extra[0] = new Pair(FeatureKey.HEAD_MOTION_CONTROL, bool);
        Boolean noiseFlag = findNoiseFlag(payload);
        extra[1] = new Pair(FeatureKey.NOISY_VOLUME_BOOST, noiseFlag);
        return MapUtils.plus(destination, MapUtils.mapOf(extra));
    }

    public static ParsedSettings findAncReport(byte[] payload) {
        // The FrameSplitter sequence yields frames of the payload one at a time, and each frame is
        // checked on its own.
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(payload, null, 5)).block);
        ParsedSettings report = null;
        while (frames.hasNext()) {
            byte[] packet = (byte[]) frames.next();
            Integer b4 = ByteUtils.byteAt(packet, 4);
            // A null byte or a mismatch skips the frame; only frames with 43 at index 4 and 180 at
            // index 5 are parsed further.
            if (b4 == null || b4.intValue() != 43) {
                continue;
            }
            Integer b5 = ByteUtils.byteAt(packet, 5);
            if (b5 == null || b5.intValue() != 180) {
                continue;
            }
            LinkedHashMap tlvMap = ByteUtils.parseTlvMap(packet);
            if (tlvMap == null) {
                continue;
            }
            Integer category = (Integer) tlvMap.get(1);
            // Tag 1 must equal 11. Tag 2 gives the state: 0 means false, 1 means true, and any
            // other value or a missing tag skips the frame.
            if (category == null || category.intValue() != 11) {
                continue;
            }
            Integer stateCode = (Integer) tlvMap.get(2);
            if (stateCode != null) {
                int state = stateCode;
                Boolean bool;
                if (state != 0) {
                    if (state != 1) {
                        bool = null;
                    } else {
                        bool = Boolean.TRUE;
                    }
                } else {
                    bool = Boolean.FALSE;
                }
                if (bool != null) {
                    boolean enabled = bool;
                    // Both mode tags must map to known ModeValues, otherwise the frame is skipped
                    // and any earlier report is kept.
                    ModeValue noiseMode = EnumCompanion.modeValueOf((Integer) tlvMap.get(3));
                    if (noiseMode == null) {
                        continue;
                    }
                    ModeValue spatialMode = EnumCompanion.modeValueOf((Integer) tlvMap.get(4));
                    if (spatialMode == null) {
                        continue;
                    }
                    // A later valid frame replaces this report, so the last valid frame in the
                    // payload decides the result.
                    report = new ParsedSettings();
                    report.enabled = enabled;
                    report.noiseMode = noiseMode;
                    report.spatialMode = spatialMode;
                    // The fence orders these field writes before the report can be read elsewhere.
                    VarHandle.storeStoreFence();
                }
            }
        }
        // Null when no frame passes every check.
        return report;
    }

    public static Boolean findNoiseFlag(byte[] payload) {
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(payload, null, 5)).block);
        Boolean result = null;
        while (frames.hasNext()) {
            byte[] packet = (byte[]) frames.next();
            Integer b4 = ByteUtils.byteAt(packet, 4);
            if (b4 == null || b4.intValue() != 43) {
                continue;
            }
            Integer b5 = ByteUtils.byteAt(packet, 5);
            // Same header check as the report search, with 136 in place of 180 at index 5.
            if (b5 == null || b5.intValue() != 136) {
                continue;
            }
            LinkedHashMap tlvMap = ByteUtils.parseTlvMap(packet);
            if (tlvMap == null) {
                continue;
            }
            // Only tag 1 is read: 0 gives false and 1 gives true. Other values leave the earlier
            // result unchanged, so the last frame holding 0 or 1 wins.
            Integer state = (Integer) tlvMap.get(1);
            if (state != null) {
                int value = state;
                Boolean mapped;
                if (value != 0) {
                    if (value != 1) {
                        mapped = null;
                    } else {
                        mapped = Boolean.TRUE;
                    }
                } else {
                    mapped = Boolean.FALSE;
                }
                if (mapped != null) {
                    result = mapped;
                }
            }
        }
        return result;
    }

    /**
     * HuaweiPacketCodec.parseSettings is tried first. An unknown code counts as CUSTOM only when
     * parsed.custom, and otherwise the method falls back to scanning frames with byte 5 equal
     * to 74.
     */
    public static ParsedReport findSpatialMode(byte[] payload) {
        EqualizerSettings parsed = HuaweiPacketCodec.parseSettings(payload);
        if (parsed != null) {
            // selectedId is matched against the known ModeCode values in list order, and the first
            // equal value wins.
            int frameCode = parsed.selectedId;
            ArrayList modes = ModeCode.allModes;
            int size = modes.size();
            ModeCode code = null;
            for (int i = 0; i < size; i++) {
                ModeCode candidate = (ModeCode) modes.get(i);
                if (candidate.value == frameCode) {
                    code = candidate;
                    break;
                }
            }
            if (code == null) {
                code = ModeCode.CUSTOM;
                if (!parsed.custom) {
                    code = null;
                }
            }
            if (code != null) {
                return new ParsedReport(null, null, code, parsed, 3);
            }
        }
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(payload, null, 5)).block);
        ParsedReport report = null;
        while (frames.hasNext()) {
            byte[] packet = (byte[]) frames.next();
            Integer b4 = ByteUtils.byteAt(packet, 4);
            if (b4 == null || b4.intValue() != 43) {
                continue;
            }
            Integer b5 = ByteUtils.byteAt(packet, 5);
            if (b5 == null || b5.intValue() != 74) {
                continue;
            }
            // The SUFFIX_BYTES search starts at index 6, and the mode code is the byte two past
            // the match. The bound keeps index + 3 within the frame minus its last two bytes. For
            // a 20-byte frame, a match at 14 passes (17 <= 18) and one at 16 fails.
            int index = ByteUtils.indexOfBytes(packet, ByteUtils.SUFFIX_BYTES, 6);
            if (index >= 0 && index + 3 <= packet.length - 2) {
                // The & 255 reads the byte as 0 to 255, so it can equal mode values above 127.
                int packetCode = packet[index + 2] & 255;
                ArrayList modes2 = ModeCode.allModes;
                int size2 = modes2.size();
                ModeCode code2 = null;
                for (int i = 0; i < size2; i++) {
                    ModeCode candidate = (ModeCode) modes2.get(i);
                    if (candidate.value == packetCode) {
                        code2 = candidate;
                        break;
                    }
                }
                if (code2 != null) {
                    report = new ParsedReport(null, null, code2, null, 11);
                }
            }
        }
        return report;
    }

    public static ParsedReport findFreeClipMode(byte[] payload) {
        // Delegates to findModeWithMapper with a ResponseDispatcher that maps the state byte
        // through the companion's fromStateReportValue.
        return findModeWithMapper(payload,
                new ResponseDispatcher(1, SpatialMode.Companion, SpatialAudioModeCompanion.class, "fromStateReportValue",
                "fromStateReportValue(I)Lmoe/ralsarix/huaweipods/pods/FreeClip2SpatialAudioMode;", 0, 0, 19));
    }

    public static ParsedReport findModeWithMapper(byte[] payload, Function1 mapper) {
        Iterator frames = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(payload, null, 5)).block);
        ParsedReport report = null;
        while (frames.hasNext()) {
            byte[] packet = (byte[]) frames.next();
            // PREFIX_BYTES is searched from index 4. The mode byte sits 7 past the match and the
            // scene byte 10 past it, and the bound requires index + 11 within the frame minus its
            // last two bytes. For example, a 30-byte frame allows a match up to index 17.
            int index = ByteUtils.indexOfBytes(packet, ByteUtils.PREFIX_BYTES, 4);
            if (index < 0 || index + 11 > packet.length - 2) {
                continue;
            } else {
                // A null from mapper skips the frame. Any result that is not a
                // SpatialMode throws ClassCastException.
                SpatialMode code = (SpatialMode) mapper.invoke(packet[index + 7] & 255);
                if (code == null) {
                    continue;
                } else {
                    int sceneValue = packet[index + 10] & 255;
                    // Scenes are matched in allScenes iteration order; an unknown scene byte skips
                    // the frame even when the mode matched.
                    Iterator iterator = SpatialScene.allScenes.iterator();
                    SpatialScene scene = null;
                    while (iterator.hasNext()) {
                        SpatialScene candidate = (SpatialScene) iterator.next();
                        if (candidate.value == sceneValue) {
                            scene = candidate;
                            break;
                        }
                    }
                    if (scene != null) {
                        // Each fully matched frame replaces the previous report.
                        report = new ParsedReport(code, scene, null, null, 12);
                    }
                }
            }
        }
        return report;
    }

    public static void sendFreeClipSetting(Context ctx, BluetoothDevice device, byte[] payload, Function1 ok, Function1 fail) {
        // The same BooleanRef goes to both flagCallback and flagReplyHandler, so both see one flag
        // for this request.
        BooleanRef handled = new BooleanRef();
        // The payload is copied first, so later changes by the caller do not alter the bytes that
        // are sent.
        byte[] copy = Arrays.copyOf(payload, payload.length);
        ReplyHandler replyHandler = new ReplyHandler(10);
        replyHandler.callback = ok;
        VarHandle.storeStoreFence();
        FlagCallback flagCallback = new FlagCallback(3);
        flagCallback.flag = handled;
        flagCallback.callback = fail;
        VarHandle.storeStoreFence();
        FlagReplyHandler flagReplyHandler = new FlagReplyHandler(13);
        flagReplyHandler.callback = ok;
        flagReplyHandler.flag = handled;
        flagReplyHandler.fallback = fail;
        VarHandle.storeStoreFence();
        // This request passes a timeout of 1500L, where sendSettingWithLabel passes 1000L.
        ConnectionManager.query(ctx, device, DeviceModel.HUAWEI_FREECLIP2, copy, "freeclip2 device-setting", 1500L, replyHandler, flagCallback, flagReplyHandler, 256);
    }

    public static void sendSettingWithLabel(Context ctx, BluetoothDevice device, byte[] payload, String label, Function1 onSuccess, Function1 onTimeout, Function1 onError) {
        byte[] copy = Arrays.copyOf(payload, payload.length);
        ReplyHandler replyHandler = new ReplyHandler(9);
        replyHandler.callback = onSuccess;
        VarHandle.storeStoreFence();
        // onSuccess is given both to the reply handler and, together with onError, to the paired
        // callback.
        PairedCallback pairedCallback = new PairedCallback(19);
        pairedCallback.first = onError;
        pairedCallback.second = onSuccess;
        VarHandle.storeStoreFence();
        ConnectionManager.query(ctx, device, DeviceModel.HUAWEI_FREECLIP2, copy, label, 1000L, replyHandler, onTimeout, pairedCallback, 256);
    }

    public static void sendSettingWithAck(Context ctx, BluetoothDevice device, byte[] prefix, byte[] suffix, Function1 onSuccess, Function1 onTimeout, Function1 onNoResponse, Function1 onError) {
        // The sent payload is the prefix followed by the suffix.
        byte[] combined = ArrayUtilsKt.concatBytes(prefix, suffix);
        // The fallback stands in for fail in sendFreeClipSetting, so any failure there reaches it
        // along with the context, device, suffix alone and all four callbacks.
        SettingFallback fallback = new SettingFallback(4);
        fallback.onTimeout = onTimeout;
        fallback.context = ctx;
        fallback.device = device;
        fallback.suffix = suffix;
        fallback.onSuccess = onSuccess;
        fallback.onNoResponse = onNoResponse;
        fallback.onError = onError;
        VarHandle.storeStoreFence();
        sendFreeClipSetting(ctx, device, combined, onSuccess, fallback);
    }

    // ResponseDispatcher's modes 23 to 28 are function references to this class's reply parsers that
    // the decompiler left under these four names. No caller in the tree creates those modes, so which
    // parser each one references is not known; until one does, they are not written.
    public static Object parseState(byte[] payload) {
        throw new UnsupportedOperationException("ResponseDispatcher mode for parseState is not written yet");
    }

    public static Object parseConfig(byte[] payload) {
        throw new UnsupportedOperationException("ResponseDispatcher mode for parseConfig is not written yet");
    }

    public static Object parseInfo(byte[] payload) {
        throw new UnsupportedOperationException("ResponseDispatcher mode for parseInfo is not written yet");
    }

    public static Object parseNotification(byte[] payload) {
        throw new UnsupportedOperationException("ResponseDispatcher mode for parseNotification is not written yet");
    }
}
