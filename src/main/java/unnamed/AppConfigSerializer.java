/*
 * Reads and writes AppConfig records with ten optional elements, indexed 0 to 9 in the order they
 * are registered in the static block. Deserializing loops over element indexes and records each
 * element that is present in a bitmask; afterwards it fills every missing element with a default.
 * Serializing omits an element whose value equals that same default, unless enc.p() is true. The
 * defaults in deserialize and the comparisons in serialize must change together; otherwise a value
 * would be dropped on write and read back as a different default.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigSerializer implements GeneratedSerializer {
    public static final AppConfigSerializer INSTANCE = new AppConfigSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        boolean ok = true;
        // Bit n is set when element n was read. For example, input holding only logLevel and
        // islandMode leaves seenMask = 2 | 4 = 6.
        int seenMask = 0;
        String fakeDeviceId = null;
        int logLevel = 0;
        int islandMode = 0;
        boolean superIslandEnabled = false;
        boolean persistentIslandEnabled = false;
        boolean persistentNotificationEnabled = false;
        boolean lockscreenNotificationEnabled = false;
        int notificationClickAction = 0;
        int moreClickAction = 0;
        boolean milinkLowLatencyCardEnabled = false;

        while (ok) {
            // An index of -1 means no elements remain and ends the loop; a repeated index simply
            // overwrites the value read earlier.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    ok = false;
                    break;
                case 0:
                    fakeDeviceId = dec.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    logLevel = dec.decodeIntElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    islandMode = dec.decodeIntElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    superIslandEnabled = dec.decodeBooleanElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    persistentIslandEnabled = dec.decodeBooleanElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    persistentNotificationEnabled = dec.decodeBooleanElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    lockscreenNotificationEnabled = dec.decodeBooleanElement(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    notificationClickAction = dec.decodeIntElement(desc, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    moreClickAction = dec.decodeIntElement(desc, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    milinkLowLatencyCardEnabled = dec.decodeBooleanElement(desc, 9);
                    seenMask |= 512;
                    break;
                // An unknown index throws, so endStructure is not reached.
                default:
                    EasingCurve.throwUnknownField(idx);
                    return null;
            }
        }
        dec.endStructure(desc);

        AppConfig obj = new AppConfig(0);

        // Each missing element gets its default. With seenMask 6, the decoded logLevel and
        // islandMode are kept, fakeDeviceId becomes the fixed default string, superIslandEnabled
        // becomes true and moreClickAction becomes 2.
        if ((seenMask & 1) == 0) {
            obj.fakeDeviceId = "01010607";
        } else {
            obj.fakeDeviceId = fakeDeviceId;
        }

        if ((seenMask & 2) == 0) {
            obj.logLevel = 1;
        } else {
            obj.logLevel = logLevel;
        }

        if ((seenMask & 4) == 0) {
            obj.islandMode = 1;
        } else {
            obj.islandMode = islandMode;
        }

        if ((seenMask & 8) == 0) {
            obj.superIslandEnabled = true;
        } else {
            obj.superIslandEnabled = superIslandEnabled;
        }

        // persistentIslandEnabled is the only boolean whose default is false, which is why
        // serialize writes it only when it is true.
        if ((seenMask & 16) == 0) {
            obj.persistentIslandEnabled = false;
        } else {
            obj.persistentIslandEnabled = persistentIslandEnabled;
        }

        if ((seenMask & 32) == 0) {
            obj.persistentNotificationEnabled = true;
        } else {
            obj.persistentNotificationEnabled = persistentNotificationEnabled;
        }

        if ((seenMask & 64) == 0) {
            obj.lockscreenNotificationEnabled = true;
        } else {
            obj.lockscreenNotificationEnabled = lockscreenNotificationEnabled;
        }

        if ((seenMask & 128) == 0) {
            obj.notificationClickAction = 0;
        } else {
            obj.notificationClickAction = notificationClickAction;
        }

        if ((seenMask & 256) == 0) {
            obj.moreClickAction = 2;
        } else {
            obj.moreClickAction = moreClickAction;
        }

        if ((seenMask & 512) == 0) {
            obj.milinkLowLatencyCardEnabled = true;
        } else {
            obj.milinkLowLatencyCardEnabled = milinkLowLatencyCardEnabled;
        }

        // Orders the field writes before the reference is returned.
        VarHandle.storeStoreFence();
        return obj;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The names and their order define indexes 0 to 9, which the decode switch and the encode
        // calls use. Every element is registered as optional (true), which is what allows
        // deserialize to fill in defaults.
        PluginGeneratedSerialDescriptor desc =
            new PluginGeneratedSerialDescriptor(
                "moe.ralsarix.huaweipods.config.AppConfig", INSTANCE, 10);
        desc.addElement("fakeDeviceId", true);
        desc.addElement("logLevel", true);
        desc.addElement("islandMode", true);
        desc.addElement("superIslandEnabled", true);
        desc.addElement("persistentIslandEnabled", true);
        desc.addElement("persistentNotificationEnabled", true);
        desc.addElement("lockscreenNotificationEnabled", true);
        desc.addElement("notificationClickAction", true);
        desc.addElement("moreClickAction", true);
        desc.addElement("milinkLowLatencyCardEnabled", true);
        descriptor = desc;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The fields are copied into locals first and then written in index order.
        AppConfig v = (AppConfig) value;
        boolean milinkLowLatencyCardEnabled = v.milinkLowLatencyCardEnabled;
        int moreClickAction = v.moreClickAction;
        int notificationClickAction = v.notificationClickAction;
        boolean lockscreenNotificationEnabled = v.lockscreenNotificationEnabled;
        boolean persistentNotificationEnabled = v.persistentNotificationEnabled;
        boolean persistentIslandEnabled = v.persistentIslandEnabled;
        boolean superIslandEnabled = v.superIslandEnabled;
        int islandMode = v.islandMode;
        int logLevel = v.logLevel;
        String fakeDeviceId = v.fakeDeviceId;

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);

        // Each element is written when enc.p() is true or its value differs from the default used
        // in deserialize. A config equal to all defaults therefore writes no elements when p() is
        // false.
        if (enc.p() || !Intrinsics.areEqual(fakeDeviceId, "01010607")) {
            ((ElementEncoder) enc).encodeStringElement(desc, 0, fakeDeviceId);
        }
        if (enc.p() || logLevel != 1) {
            ((ElementEncoder) enc).writeIntElement(1, logLevel, desc);
        }
        if (enc.p() || islandMode != 1) {
            ((ElementEncoder) enc).writeIntElement(2, islandMode, desc);
        }
        if (enc.p() || !superIslandEnabled) {
            ((ElementEncoder) enc).encodeBooleanElement(desc, 3, superIslandEnabled);
        }
        if (enc.p() || persistentIslandEnabled) {
            ((ElementEncoder) enc).encodeBooleanElement(desc, 4, persistentIslandEnabled);
        }
        if (enc.p() || !persistentNotificationEnabled) {
            ((ElementEncoder) enc).encodeBooleanElement(desc, 5, persistentNotificationEnabled);
        }
        if (enc.p() || !lockscreenNotificationEnabled) {
            ((ElementEncoder) enc).encodeBooleanElement(desc, 6, lockscreenNotificationEnabled);
        }
        if (enc.p() || notificationClickAction != 0) {
            ((ElementEncoder) enc).writeIntElement(7, notificationClickAction, desc);
        }
        if (enc.p() || moreClickAction != 2) {
            ((ElementEncoder) enc).writeIntElement(8, moreClickAction, desc);
        }
        if (enc.p() || !milinkLowLatencyCardEnabled) {
            ((ElementEncoder) enc).encodeBooleanElement(desc, 9, milinkLowLatencyCardEnabled);
        }
        enc.e();
    }
}
