/*
 * Routes each value to one handler picked by mode, using the receiver held by the superclass. Mode
 * 0 reacts to an on or off flag for an interaction node, launching tasks for stored interactions
 * before clearing them. Modes 1 to 14 forward a DeviceState to a DeviceStateHandler, and mode 15
 * checks and parses a framed device-info packet. Modes 16 to 18 read values from framed messages
 * through PodsUtils, and mode 19 maps an int code to a SpatialMode. Modes 20 to 28 hand bytes to
 * KeyExchange.decode or to static parsers on the receiver's protocol class. Any other mode passes
 * a Throwable to ny0.l.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks which receiver method a call goes to; the receiver is this.receiver from the superclass.
 */
public final class ResponseDispatcher
   extends FunctionReferenceImpl
   implements Function1 {
   /**
    * Fixed at construction; negative values and values above 28 all reach the default branch.
    */
   public final int mode;

   public ResponseDispatcher(final int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, final int mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
      Object receiver = this.receiver;
      switch (this.mode) {
         case 0: {
            // Unboxing throws if value is null.
            boolean enabled = (Boolean) value;
            t0 node = (t0) receiver;
            ah1 interactions = node.H;
            // True calls a1 and nothing else. False launches tasks only while node.t is set, but
            // always clears interactions, nulls node.I and calls b1.
            if (enabled) {
               node.a1();
            } else {
               if (node.t != null) {
                  Object[] elements = interactions.c;
                  long[] metadata = interactions.a;
                  // Each metadata long packs eight one-byte slot states; the scan stops at the
                  // group with index length minus 2.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long slots = metadata[group];
                        // The group is scanned only when the masked test differs from the
                        // constant, that is, when some byte has its high bit clear or its low bit
                        // set.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // Before the last group, group minus lastGroup is negative, the shift
                           // yields 0 and all 8 slots are scanned; at the last group, ~0 >>> 31 is
                           // 1, so only 7 are.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // a full slot holds a pending interaction
                              if ((slots & 0xffL) < 128L) {
                                 // A slot's element lives at group times 8 plus slot, matching
                                 // eight state bytes per metadata long.
                                 ry1 interaction = (ry1) elements[(group << 3) + slot];
                                 CoroutineBuilders.launch(node.D0(), null, new r0(node, interaction, null, 0), 3);
                              }

                              // Shifting by 8 brings the next slot's state byte into the low byte
                              // for the test above.
                              slots >>= 8;
                           }

                           // Only the last group scans fewer than 8 slots, so this ends the walk
                           // right after it.
                           if (slotCount != 8) {
                              break;
                           }
                        }

                        // Also ends the walk when the last group was skipped by the test above.
                        if (group == lastGroup) {
                           break;
                        }

                        group++;
                     }
                  }

                  // The interaction in node.I gets its own task, launched with variant 1 after
                  // those for the stored entries.
                  ry1 current = node.I;
                  if (current != null) {
                     CoroutineBuilders.launch(node.D0(), null, new r0(node, current, null, 1), 3);
                  }
               }

               // Clearing also runs when node.t is null, so the stored interactions are dropped
               // without any task.
               interactions.a();
               node.I = null;
               node.b1();
            }

            return Unit.INSTANCE;
         }
         case 1:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 2:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 3:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 4:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 5:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 6:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 7:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 8:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 9:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 10:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 11:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 12:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 13:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 14:
            return ((DeviceStateHandler)receiver).handle((DeviceState)value);
         case 15: {
            byte[] packet = (byte[]) value;
            ((DeviceInfoParser) receiver).getClass();
            // header bytes, then TLV fields, then a big-endian CRC-16 over everything before it
            if (packet.length >= 8 && (packet[0] & 0xff) == 90 && (packet[1] & 0xff) == 0) {
               // Besides a length of at least 8 and the first two bytes 90 and 0, bytes 4 and 5
               // must be 1 and 7; bytes 2 and 3 are not checked.
               if ((packet[4] & 0xff) == 1 && (packet[5] & 0xff) == 7) {
                  // The CRC is read high byte first, so trailing bytes 0x12 and 0x34 give 0x1234.
                  int expectedCrc = (packet[packet.length - 2] & 0xff) << 8 | packet[packet.length - 1] & 0xff;
                  int crcEnd = packet.length - 2;
                  int crc = 0;
                  // CRC-16 with polynomial 0x1021 and initial value 0
                  for (int pos = 0; pos < crcEnd; pos++) {
                     crc ^= (packet[pos] & 0xff) << 8;
                     for (int bit = 0; bit < 8; bit++) {
                        // The 0xffff mask after each shift keeps crc within 16 bits so it can
                        // equal expectedCrc.
                        crc = ((0x8000 & crc) != 0 ? crc << 1 ^ 0x1021 : crc << 1) & 0xffff;
                     }
                  }

                  // A CRC mismatch falls through to the null return.
                  if (crc == expectedCrc) {
                     int end = packet.length - 2;
                     // Fields run from byte 6 up to the CRC bytes, each as a tag byte, a length
                     // byte and that many value bytes.
                     int offset = 6;
                     String modelId = null;
                     String shortId = null;
                     String nameField = null;
                     String expectedName = null;
                     String subModelId = null;
                     // Every break in this loop leads to the null return, whether the cause is a
                     // malformed, repeated or rejected field or a failed final check.
                     while (true) {
                        if (offset >= end) {
                           // Only runs once every field has been read; a missing model id or the
                           // model id 00000A gives null.
                           if (modelId == null || modelId.equals("00000A")) {
                              break;
                           }

                           // If the model id is shorter than four characters, the whole id is
                           // compared; short id 1234 matches model id ABCD1234. nameField must
                           // also equal group 1 of the model match, and subModelId must be
                           // present.
                           int length = modelId.length();
                           // the short id has to match the last four characters of the model id
                           if (Intrinsics.areEqual(shortId, modelId.substring(length - (4 > length ? length : 4)))
                                 && Intrinsics.areEqual(nameField, expectedName)
                                 && subModelId != null) {
                              DeviceInfoIdentity identity = new DeviceInfoIdentity();
                              identity.modelId = modelId;
                              identity.subModelId = subModelId;
                              VarHandle.storeStoreFence();
                              return identity;
                           }

                           break;
                        }

                        // Both header bytes must fit before the CRC bytes.
                        int valueStart = offset + 2;
                        if (valueStart > end) {
                           break;
                        }

                        int tag = packet[offset] & 0xff;
                        int valueLength = packet[offset + 1] & 0xff;
                        int next = valueStart + valueLength;
                        // A value running into the CRC bytes ends parsing.
                        if (next > end) {
                           break;
                        }

                        if (tag == 2) {
                           // Tag 2 must carry exactly two bytes and appear once; they become four
                           // uppercase hex digits, so 0x0A and 0xFF give 0AFF.
                           if (valueLength != 2 || shortId != null) {
                              break;
                           }

                           Object[] bytes = new Object[2];
                           bytes[0] = packet[valueStart] & 0xff;
                           bytes[1] = packet[offset + 3] & 0xff;
                           shortId = String.format("%02X%02X", Arrays.copyOf(bytes, 2));
                        } else if (tag == 10) {
                           // Tag 10 takes 1 to 64 ASCII bytes that must fully match modelPattern;
                           // group 1 becomes the expected name and group 2 the model id.
                           if (1 > valueLength || valueLength >= 65 || modelId != null) {
                              break;
                           }

                           Charset charset = StandardCharsets.US_ASCII;
                           String text = new String(packet, valueStart, valueLength, charset);
                           Matcher match = DeviceInfoParser.modelPattern.matcher(text);
                           if (!match.matches()) {
                              break;
                           }

                           expectedName = match.group(1);
                           modelId = match.group(2);
                        } else if (tag == 15) {
                           // Tag 15 takes 1 to 64 bytes made only of uppercase letters and digits;
                           // anything else stops parsing.
                           if (1 > valueLength || valueLength >= 65 || nameField != null) {
                              break;
                           }

                           Charset charset = StandardCharsets.US_ASCII;
                           nameField = new String(packet, valueStart, valueLength, charset);
                           if (!Pattern.compile("^[A-Z0-9]+$").matcher(nameField).matches()) {
                              nameField = null;
                           }

                           if (nameField == null) {
                              break;
                           }
                        } else if (tag == 25) {
                           // Tag 25 is one byte written as two hex digits, so 7 gives 07.
                           if (valueLength != 1 || subModelId != null) {
                              break;
                           }

                           subModelId = String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(packet[valueStart] & 0xff)}, 1));
                        }

                        // Any other tag is skipped by its length, like the accepted ones.
                        offset = next;
                     }
                  }
               }
            }

            return null;
         }
         case 16: {
            byte[] message = (byte[]) value;
            ((HuaweiDeviceHelper) receiver).getClass();
            // Modes 16 and 18 differ only in the two numbers passed to findBooleanFlag; the
            // getClass call above throws on a null receiver.
            return PodsUtils.findBooleanFlag(message, 163, 2);
         }
         case 17: {
            byte[] data = (byte[]) value;
            ((HuaweiDeviceHelper) receiver).getClass();
            // Walks every message that FrameSplitter yields from data, one byte array at a time.
            Iterator messages = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(data, null, 2)).block);
            // the last message of type 74 decides the result
            SoundEffect result = null;
            while (messages.hasNext()) {
               byte[] message = (byte[]) messages.next();
               if (PodsUtils.hasHuaweiMessageType(message, 74)) {
                  // Each type-74 message resets result, so a later one without a matching
                  // single-byte code yields null even when an earlier one matched.
                  result = null;
                  byte[] field = PodsUtils.findTlvValue(message, 2);
                  if (field != null) {
                     Byte single = ArrayUtilsKt.singleByteOrNull(field);
                     if (single != null) {
                        // The byte is read unsigned, so -1 becomes 255, and the first entry in
                        // ENTRIES with that code wins.
                        int code = single.byteValue() & 0xff;
                        SoundEffect.Companion.getClass();
                        List entries = SoundEffect.ENTRIES;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                           SoundEffect candidate = (SoundEffect) iterator.next();
                           if (candidate.code == code) {
                              result = candidate;
                              break;
                           }
                        }
                     }
                  }
               }
            }

            return result;
         }
         case 18: {
            byte[] message = (byte[]) value;
            ((HuaweiDeviceHelper) receiver).getClass();
            return PodsUtils.findBooleanFlag(message, 17, 1);
         }
         case 19: {
            int code = ((Number) value).intValue();
            ((SpatialAudioModeCompanion) receiver).getClass();
            SpatialMode noiseMode = null;
            // Any code other than 0, 1 or 2 yields null.
            if (code == 0) {
               noiseMode = SpatialMode.OFF;
            } else if (code == 1) {
               noiseMode = SpatialMode.HEAD_TRACKING;
            } else if (code == 2) {
               noiseMode = SpatialMode.FIXED;
            }

            return noiseMode;
         }
         case 20:
            // Modes 20 to 22 all call the same decode on the receiver.
            return ((KeyExchange)receiver).decode((byte[])value);
         case 21:
            return ((KeyExchange)receiver).decode((byte[])value);
         case 22:
            return ((KeyExchange)receiver).decode((byte[])value);
         case 23:
            ((FreeClipProtocol)receiver).getClass();
            // The receiver is only null-checked by getClass above before the static parser runs;
            // modes 23 and 24 both parse state, as 27 and 28 both parse notifications.
            return FreeClipProtocol.parseState((byte[])value);
         case 24:
            ((FreeClipProtocol)receiver).getClass();
            return FreeClipProtocol.parseState((byte[])value);
         case 25:
            ((FreeClipProtocol)receiver).getClass();
            return FreeClipProtocol.parseConfig((byte[])value);
         case 26:
            ((FreeClipProtocol)receiver).getClass();
            return FreeClipProtocol.parseInfo((byte[])value);
         case 27:
            ((FreeClipProtocol)receiver).getClass();
            return FreeClipProtocol.parseNotification((byte[])value);
         case 28:
            ((FreeClipProtocol)receiver).getClass();
            return FreeClipProtocol.parseNotification((byte[])value);
         // Every unlisted mode, negatives included, treats value as a Throwable for ny0.l.
         default:
            ((ny0)receiver).l((Throwable)value);
            return Unit.INSTANCE;
      }
   }
}
