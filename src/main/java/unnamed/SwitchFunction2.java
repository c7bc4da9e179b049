/*
 * Function whose behaviour is fixed at construction by kind. apply casts the argument to the type
 * that kind expects and returns a converted value, a check result, null or Unit. The kinds cover
 * int boxing, packed offset conversions, status and string checks, list-argument formatting
 * through UiDimens, device and view lookups, and builder setup. Any kind above 28 computes the
 * deletion span for the character before the cursor.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SwitchFunction2 implements Consumer {
    public final int kind;

    public SwitchFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object argument) {
        String text;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        Object element = null;
        switch (this.kind) {
            case 0:
                // Kind 0 boxes the Integer into a new IntValueHolder; the store-store fence orders
                // the field write before the holder is returned.
                IntValueHolder holder = new IntValueHolder();
                holder.value = (Integer) argument;
                VarHandle.storeStoreFence();
                return holder;
            case 1:
                return new IntWrapper(((Integer) argument).intValue());
            case 2:
                StatusEntry progressStatusForIme = (StatusEntry) argument;
                // Kind 2 returns true for a null entry or for any status other than 2, and false
                // only when status is exactly 2.
                if (progressStatusForIme == null || progressStatusForIme.status != 2) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            case 3:
                PropertyReceiver receiver = (PropertyReceiver) argument;
                PropertyRef[] properties = PropertyFunctions.properties;
                receiver.set(PropertyKeys.markerKey, unit);
                return unit;
            case 4:
                PackedOffset pointerInputChange = (PackedOffset) argument;
                // Kind 4 takes x from the high 32 bits and y from the low 32 bits. Both sign bits
                // are cleared before the unspecified check, so that check also matches NaNs with
                // either sign.
                long packed = pointerInputChange.packed;
                // the packed pair of NaN floats marks an unspecified offset
                return (0x7fffffff7fffffffL & packed) != 9205357640488583168L
                        ? new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (pointerInputChange.packed & 4294967295L)))
                        : OffsetDefaults.nanPoint;
            case 5:
                FloatPair offset = (FloatPair) argument;
                // Kind 5 reverses kind 4: the raw bits of x go to the high half, and y, masked to
                // 32 bits so its sign cannot spread, goes to the low half.
                long xBits = Float.floatToRawIntBits(offset.x);
                return PackedOffset.of(Float.floatToRawIntBits(offset.y) & 4294967295L | xBits << 32);
            case 6:
                return Boolean.valueOf(argument == null);
            case 7:
                EventArgument event = (EventArgument) argument;
                return unit;
            case 8:
                // Kind 8 is true when the string either starts with the identifier or contains it
                // anywhere.
                String candidate = (String) argument;
                UiDimens.INSTANCE.getClass();
                return Boolean.valueOf(candidate.startsWith(StringUtils.identifier())
                        || StringChecks.contains(candidate, StringUtils.identifier(), false));
            case 9:
                List values = (List) argument;
                UiDimens dimens = UiDimens.INSTANCE;
                // Kinds 9, 10, 15, 16 and 17 read only the first list element, so an empty list
                // throws from get(0). Kind 9 formats code 0 when that element is not an Integer.
                Object item9 = values.get(0);
                if (item9 instanceof Integer) {
                    element = (Integer) item9;
                }
                int code = element != null ? ((Number) element).intValue() : 0;
                dimens.getClass();
                return UiDimens.formatCode(code);
            case 10:
                Object item10 = ((List) argument).get(0);
                if (item10 instanceof String) {
                    element = (String) item10;
                }
                // Kind 10 falls back to the literal "" when the first element is not a String, so
                // formatText never receives null.
                if (element == null) {
                    text = "";
                } else {
                    text = (String) element;
                }
                UiDimens.INSTANCE.getClass();
                return UiDimens.formatText(text);
            case 11:
                String name11 = (String) argument;
                UiDimens.INSTANCE.getClass();
                return Boolean.valueOf(name11.equals(StringUtils.identifier()));
            case 12:
            case 13:
                // Kinds 12 and 13 share one branch and ignore the list contents.
                List stateArgs = (List) argument;
                UiDimens.INSTANCE.getClass();
                return UiDimens.currentState();
            case 14:
                List ignoredArgs = (List) argument;
                UiDimens dimensInstance = UiDimens.INSTANCE;
                return "1";
            case 15:
                Object item15 = ((List) argument).get(0);
                if (item15 instanceof Integer) {
                    element = (Integer) item15;
                }
                // Kind 15 returns "0" only for an Integer equal to 102; a missing element or any
                // other value gives "1".
                return (element == null || ((Number) element).intValue() != 102) ? "1" : "0";
            case 16:
                Object item16 = ((List) argument).get(0);
                if (item16 instanceof Integer) {
                    element = (Integer) item16;
                }
                // Unlike kinds 9 and 10, kinds 16 and 17 return null instead of formatting a
                // default when the first element has the wrong type.
                Integer num = (Integer) element;
                if (num != null) {
                    UiDimens.INSTANCE.getClass();
                    return UiDimens.formatCode(num.intValue());
                }
                return null;
            case 17:
                Object item17 = ((List) argument).get(0);
                if (item17 instanceof String) {
                    element = (String) item17;
                }
                String textValue = (String) element;
                if (textValue != null) {
                    UiDimens.INSTANCE.getClass();
                    return UiDimens.formatText(textValue);
                }
                return null;
            case 18:
                String ignoredName = (String) argument;
                UiDimens dimensForCheck = UiDimens.INSTANCE;
                return Boolean.FALSE;
            case 19:
                String description;
                // Kind 19 describes a BluetoothDevice through UiDimens and uses toString for other
                // objects. It returns the string "null" for a null argument or a null toString
                // result.
                if (argument instanceof BluetoothDevice) {
                    UiDimens deviceDimens = UiDimens.INSTANCE;
                    BluetoothDevice device = (BluetoothDevice) argument;
                    deviceDimens.getClass();
                    description = UiDimens.describeDevice(device);
                } else {
                    if (argument != null && (description = argument.toString()) != null) {
                        return description;
                    }
                    description = "null";
                }
                return description;
            case 20:
                // Kind 20 returns the parent only when the parent is itself a View; otherwise it
                // returns null.
                ViewParent parent = ((View) argument).getParent();
                return parent instanceof View ? (View) parent : null;
            case 21:
                ScopeArgument scope = (ScopeArgument) argument;
                SwitchFunction2 fallback = DefaultFunctions.fallback;
                return unit;
            case 22:
                EntryBuilder builder = (EntryBuilder) argument;
                // Kind 22 adds the first entry key and then the second to the builder, in that
                // order.
                EntryBuilder.addEntry(builder, null, EntryKeys.first, 3);
                EntryBuilder.addEntry(builder, null, EntryKeys.second, 3);
                return unit;
            case 23:
                ((ModeTarget) argument).setMode(1);
                return unit;
            case 24:
                ((ModeTarget) argument).setMode(1);
                return unit;
            case 25:
                // Kind 25 returns the class's binary name from Class.getName.
                return ((Class) argument).getName();
            case 26:
                PropertyFunctions.setUp((PropertyReceiver) argument);
                return unit;
            case 27:
                StepArgument step = (StepArgument) argument;
                return unit;
            case 28:
                ((Float) argument).getClass();
                return unit;
            default:
                // Any kind above 28 works out how far to delete backward from the cursor in the
                // editor text.
                EditorState editorState = (EditorState) argument;
                String content = editorState.buffer.text;
                long selection = editorState.selection;
                int base = RangeSupport.base;
                // The cursor is the low 32 bits of selection.
                int cursor = (int) (selection & 4294967295L);
                int previous;
                if (cursor > 0) {
                    // The previous boundary comes from the boundary finder when one exists. When
                    // the finder is absent or returns a negative value, the code steps back one
                    // code point instead.
                    BoundaryFinder boundary = bathUserLevelProvider.boundaryFinder();
                    if (boundary == null) {
                        if (cursor > 0) {
                            // offsetByCodePoints steps over a surrogate pair as a single unit, so
                            // a cursor at 2 just after a surrogate pair gives 0.
                            previous = Character.offsetByCodePoints(content, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        previous = boundary.preceding(content, cursor - 1);
                        if (previous < 0) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(content, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                // The result deletes cursor - previous chars before the cursor and none after it;
                // for example, cursor 5 and previous 4 give (1, 0). A cursor at 0 returns null.
                return previous != -1 ? new SurroundingDeletion((int) (editorState.selection & 4294967295L) - previous, 0) : null;
        }
    }
}
