/*
 * Bundles many small one-argument functions behind one class, with the function chosen by type at
 * construction. Most cases test whether a byte packet parses through one of the codecs and return
 * a Boolean. Other cases map an integer to a SpatialMode, step a ParserState, test a single
 * character, configure JSON settings, register JSON serializers by name, or print a map entry.
 * Cases 7, 10 and 15 do nothing and return Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;

public final class PredicateDispatcher implements Function1 {
    public final int type;

    public PredicateDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                byte[] it = (byte[]) p0;
                // True when the packet parses as equalizer settings, no matter whether they are
                // verified.
                return HuaweiPacketCodec.parseSettings(it) != null;
            }
            case 1: {
                final byte[] packet = (byte[]) p0;
                Collection discoverable = PairingProfile.profiles;
                // Sizes the map for the number of profiles before each profile is paired with its
                // matcher's result.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(discoverable, 10));
                // Capacity is never below 16
                Map matches = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (Object profile : discoverable) {
                    matches.put(profile, ((PairingProfile) profile).matcher.matches(packet));
                }
                EqualizerSettings settings = HuaweiPacketCodec.parseSettings(packet);
                Collection required = PairingProfile.profiles;
                // Returns false as soon as any profile's matcher gave null; an empty profile list
                // skips the loop, leaving only the parse check.
                if (required == null || !required.isEmpty()) {
                    Iterator iterator = required.iterator();
                    while (iterator.hasNext()) {
                        if (matches.get((PairingProfile) iterator.next()) == null) {
                            return false;
                        }
                    }
                }
                return settings != null;
            }
            case 2: {
                byte[] it = (byte[]) p0;
                // The 38 and the enum values are passed on as given; only a non-null result is
                // tested.
                return Extractor.extract(it, DeviceModel.HUAWEI_FREEBUDS7, GestureType.TRIPLE_TAP, 38) != null;
            }
            case 3:
                return FreeClipProtocol.findFreeClipMode((byte[]) p0) != null;
            case 4:
                // Accepts any input.
                return Boolean.TRUE;
            case 5: {
                // Example: 0 maps to OFF, 1 to HEAD_TRACKING and 2 to FIXED; any other value gives
                // null rather than a Boolean.
                final int value = (Integer) p0;
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            return null;
                        }
                        return SpatialMode.FIXED;
                    }
                    return SpatialMode.HEAD_TRACKING;
                }
                return SpatialMode.OFF;
            }
            case 6: {
                final byte[] packet2 = (byte[]) p0;
                Collection discoverable2 = ModeRules.rules;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(discoverable2, 10));
                Map matches = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (Object rule : discoverable2) {
                    matches.put(rule, ((ModeRules) rule).matcher.matches(packet2));
                }
                // Unlike case 1, the parse is checked first, and an empty rule list returns true
                // without looking at any matcher.
                if (HuaweiPacketCodec.parseSettings(packet2) != null) {
                    Collection required2 = ModeRules.rules;
                    if (required2 != null && required2.isEmpty()) {
                        return true;
                    }
                    Iterator iterator = required2.iterator();
                    while (iterator.hasNext()) {
                        if (matches.get((ModeRules) iterator.next()) == null) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            case 7:
                return unit;
            case 8: {
                final byte[] data = (byte[]) p0;
                Iterable values = (Iterable) FreeClipProtocol.buildFeatureMap(data).values();
                boolean allPresent = true;
                // An empty feature map counts as complete, so it yields true.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    for (Boolean value : (Iterable<Boolean>) values) {
                        if (value == null) {
                            allPresent = false;
                            break;
                        }
                    }
                }
                return allPresent;
            }
            case 9:
                return HuaweiPacketCodec.parseSettings((byte[]) p0) != null;
            case 10:
                return unit;
            case 11:
                return ByteParser.INSTANCE.parse((byte[]) p0) != null;
            case 12:
                return ByteParser.INSTANCE.parse((byte[]) p0) != null;
            case 13:
                return ReportParser.parse((byte[]) p0) != null;
            case 14:
                return ReportParser.parse((byte[]) p0) != null;
            case 15:
                return unit;
            case 16:
                // Cases 16 and 17 step with 14, case 18 with 7, and cases 19 and 20 with 13.
                return ParserState.step((ParserState) p0, 14);
            case 17:
                return ParserState.step((ParserState) p0, 14);
            case 18:
                return ParserState.step((ParserState) p0, 7);
            case 19:
                return ParserState.step((ParserState) p0, 13);
            case 20:
                return ParserState.step((ParserState) p0, 13);
            case 21:
                // Cases 21 to 26 each test one character: '-', 'T' in either case, ':', or a
                // digit.
                return ((Character) p0).charValue() == '-';
            case 22:
                return ((Character) p0).charValue() == '-';
            case 23: {
                char it0 = (Character) p0;
                return it0 == 'T' || it0 == 't';
            }
            case 24:
                return ((Character) p0).charValue() == ':';
            case 25:
                return ((Character) p0).charValue() == ':';
            case 26: {
                char it1 = (Character) p0;
                // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'.
                return '0' <= it1 && it1 < ':';
            }
            case 27: {
                JsonSettings settings = (JsonSettings) p0;
                // Configures the settings object in place and returns nothing useful.
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.encodeDefaults = false;
                return unit;
            }
            case 28: {
                final TypeSerializerBuilder builder = (TypeSerializerBuilder) p0;
                // Each descriptor is wrapped in lazy, so its factory runs only on first use.
                TypeSerializerBuilder.register(builder, "JsonPrimitive", LazyKt.lazy(new DescriptorFactory(26)));
                TypeSerializerBuilder.register(builder, "JsonNull", LazyKt.lazy(new DescriptorFactory(27)));
                TypeSerializerBuilder.register(builder, "JsonLiteral", LazyKt.lazy(new DescriptorFactory(28)));
                TypeSerializerBuilder.register(builder, "JsonObject", LazyKt.lazy(new DescriptorFactory(29)));
                TypeSerializerBuilder.register(builder, "JsonArray", LazyKt.lazy(new JsonDescriptorFactory(0)));
                return unit;
            }
            default: {
                // Example: an entry with key k and value 5 becomes k as written by printQuoted,
                // then ":5"; a null value prints as "null".
                final Map.Entry it2 = (Map.Entry) p0;
                String key = (String) it2.getKey();
                Object value = it2.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStrings.printQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
        }
    }
}
