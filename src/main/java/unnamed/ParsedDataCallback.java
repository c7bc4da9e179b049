/*
 * Turns one device reply into a settings state that has exactly one field filled and hands it to
 * callback. The variant fixed at construction chooses which parser reads obj and which constructor
 * slot receives the result. If the parser yields null, nothing is emitted. Most variants read a
 * numbered payload value or flag from a byte array; variant 0 receives already parsed
 * EqualizerSettings, and variant 6 scans the frames itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParsedDataCallback implements Function1 {
    /**
     * Receives each state built here; it is not called when parsing finds nothing.
     */
    public Function1 callback;
    // Variant 6: also handed the whole reply, whose 2B/31 frames name the earbuds' hosts.
    public Function1 rawReader;
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 sink = this.callback;
        switch (i) {
            case 0: {
                EqualizerSettings settings = (EqualizerSettings) obj;
                if (settings != null) {
                    // Across the cases, the final argument has bits 0 to 8 set except the bit at
                    // the position of the one non-null argument. 255 leaves bit 8 clear for this
                    // ninth slot, and 510 leaves bit 0 clear for the first slot.
                    sink.invoke(new FreeBudsPro5SettingsState(null, null, null, null, null, null, null, null, settings, 255));
                }
                return unit;
            }
            case 1: {
                Number findPayloadValue = HuaweiDeviceUtil.findPayloadValue((byte[]) obj, 2);
                if (findPayloadValue != null) {
                    // Any nonzero value counts as true, so 2 gives true just as 1 does.
                    boolean z = findPayloadValue.intValue() != 0;
                    sink.invoke(new FreeBudsPro5SettingsState(Boolean.valueOf(z), null, null, null, null, null, null, null, null, 510));
                }
                return unit;
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                Boolean parseFlag = AncGattSetup.parseFlag(bytes);
                if (parseFlag != null) {
                    sink.invoke(new FreeBudsPro5SettingsState(null, parseFlag, null, null, null, null, null, null, null, 509));
                }
                return unit;
            }
            case 3: {
                Number findPayloadValue2 = HuaweiDeviceUtil.findPayloadValue((byte[]) obj, 3);
                if (findPayloadValue2 != null) {
                    boolean z2 = findPayloadValue2.intValue() != 0;
                    sink.invoke(new FreeBudsPro5SettingsState(null, null, Boolean.valueOf(z2), null, null, null, null, null, null, 507));
                }
                return unit;
            }
            case 4: {
                byte[] bytes2 = (byte[]) obj;
                ParsedReport findFreeClipMode = FreeClipProtocol.findFreeClipMode(bytes2);
                if (findFreeClipMode != null) {
                    // Both the report and its spatialMode must be present for anything to be
                    // emitted.
                    SpatialMode spatialMode = findFreeClipMode.spatialMode;
                    if (spatialMode != null) {
                        sink.invoke(new FreeBudsPro5SettingsState(null, null, null, spatialMode, null, null, null, null, null, 503));
                    }
                }
                return unit;
            }
            case 5: {
                byte[] data = (byte[]) obj;
                HuaweiDeviceHelper huaweiDeviceHelper = HuaweiDeviceHelper.INSTANCE;
                // The flag is looked up with the fixed arguments 163 and 2, and only a non-null
                // result is forwarded.
                Boolean findBooleanFlag = PodsUtils.findBooleanFlag(data, 163, 2);
                if (findBooleanFlag != null) {
                    sink.invoke(new FreeBudsPro5SettingsState(null, null, null, null, findBooleanFlag, null, null, null, null, 495));
                }
                return unit;
            }
            case 6: {
                byte[] bytes3 = (byte[]) obj;
                // rawReader, when set, sees the bytes before parsing, whether or not any frame
                // matches.
                if (rawReader != null) {
                    rawReader.invoke(bytes3);
                }
                // The splitter yields one byte array per frame, lazily, through the sequence
                // iterator.
                Iterator frameIterator = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(bytes3, null, 4)).block);
                // The last matching frame decides; a value other than 0 or 1 clears the result.
                Boolean result = null;
                while (frameIterator.hasNext()) {
                    byte[] bArr = (byte[]) frameIterator.next();
                    Integer unsignedByte = MacAddressUtils.getUnsignedByteAt(bArr, 4);
                    // A frame is kept only when its unsigned byte at index 4 is 43 and at index 5
                    // is 47; a frame too short to have those bytes gives null and is skipped.
                    if (unsignedByte == null || unsignedByte.intValue() != 43) {
                        continue;
                    }
                    Integer unsignedByte2 = MacAddressUtils.getUnsignedByteAt(bArr, 5);
                    if (unsignedByte2 == null || unsignedByte2.intValue() != 47) {
                        continue;
                    }
                    // TLV entries are parsed up to the frame length minus two, and only entry 1 is
                    // used; it must be exactly one byte, or the value counts as missing.
                    byte[] bArr2 = (byte[]) MacAddressUtils.parseTlvMap(bArr, bArr.length - 2).get(1);
                    Byte singleByteOrNull = bArr2 != null ? ArrayUtilsKt.singleByteOrNull(bArr2) : null;
                    // Masking with 0xff reads the byte as unsigned, so 0xFF becomes 255 rather
                    // than -1.
                    Integer valueOf = singleByteOrNull != null ? Integer.valueOf(singleByteOrNull.byteValue() & 0xff) : null;
                    if (valueOf != null && valueOf.intValue() == 0) {
                        result = Boolean.FALSE;
                    } else if (valueOf != null && valueOf.intValue() == 1) {
                        result = Boolean.TRUE;
                    } else {
                        result = null;
                    }
                }
                // For example, frames carrying 1 then 0 emit false, while frames carrying 1 then 2
                // emit nothing.
                if (result != null) {
                    sink.invoke(new FreeBudsPro5SettingsState(null, null, null, null, null, result, null, null, null, 479));
                }
                return unit;
            }
            case 7: {
                Number findPayloadValue3 = HuaweiDeviceUtil.findPayloadValue((byte[]) obj, 16);
                if (findPayloadValue3 != null) {
                    boolean z3 = findPayloadValue3.intValue() != 0;
                    sink.invoke(new FreeBudsPro5SettingsState(null, null, null, null, null, null, Boolean.valueOf(z3), null, null, 447));
                }
                return unit;
            }
            default: {
                Number findPayloadValue4 = HuaweiDeviceUtil.findPayloadValue((byte[]) obj, 8);
                if (findPayloadValue4 != null) {
                    int code = findPayloadValue4.intValue();
                    EarTipMaterial material = null;
                    // The code is matched against each EarTipMaterial in declaration order; the
                    // first match is used, and an unknown code emits nothing.
                    Iterator iterator = EarTipMaterial.entries.iterator();
                    while (iterator.hasNext()) {
                        EarTipMaterial candidate = (EarTipMaterial) iterator.next();
                        if (candidate.code == code) {
                            material = candidate;
                            break;
                        }
                    }
                    if (material != null) {
                        sink.invoke(new FreeBudsPro5SettingsState(null, null, null, null, null, null, null, material, null, 383));
                    }
                }
                return unit;
            }
        }
    }

    public ParsedDataCallback(int i) {
        this.variant = i;
    }
}
