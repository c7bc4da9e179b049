/*
 * Single Function1 whose behavior is picked by an integer kind fixed at construction. Most kinds
 * write the argument, or a value derived from it, into a shared MutableState; some read a callback
 * or value out of that state instead. Most kinds dereference state, so it must be assigned before
 * invoke; kind 7 checks it for null. Kinds 2 and 13 return a Handle, kind 25 returns a Float, and
 * every other kind returns Unit.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import moe.ralsarix.huaweipods.HuaweiPodsApp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StateUpdater implements Function1 {
    public MutableState state;
    public final int kind;

    public StateUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A fresh Dp with the same value is stored instead of the argument object.
                this.state.setValue(new Dp(((Dp) obj).value));
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((LayoutCoords) obj);
                return Unit.INSTANCE;
            case 2:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // Registers a kind 3 updater on the app's static listener list and calls it at
                // once with the current module service, so the state is set right away.
                StateUpdater listener = new StateUpdater(3);
                listener.state = this.state;
                // The fence orders the field writes before the new object is shared; the other
                // cases that publish an object use the same step.
                VarHandle.storeStoreFence();
                HuaweiPodsApp.listeners.add(listener);
                listener.invoke(HuaweiPodsApp.moduleService);
                // The returned kind 4 Handle keeps a reference to that listener.
                Handle handle = new Handle(4);
                handle.target = listener;
                VarHandle.storeStoreFence();
                return handle;
            case 3:
                this.state.setValue((PrefsSupplier) obj);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue((MainTab) obj);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((LayoutCoords) obj);
                return Unit.INSTANCE;
            case 6:
                ConditionalValue conditional = (ConditionalValue) obj;
                this.state.setValue(conditional.usePreferred ? conditional.preferred : conditional.fallback);
                return Unit.INSTANCE;
            case 7:
                List list = (List) obj;
                MutableState currentState = this.state;
                if (currentState != null) {
                    currentState.setValue(list);
                }
                return Unit.INSTANCE;
            case 8:
                // Locale.ROOT keeps the upper-casing independent of the device language, so "id"
                // becomes "ID" on every device.
                this.state.setValue(((String) obj).toUpperCase(Locale.ROOT));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 10:
                Boolean flag = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException before the state is
                // written.
                flag.booleanValue();
                this.state.setValue(flag);
                return Unit.INSTANCE;
            case 11:
                PropertyReceiver receiver = (PropertyReceiver) obj;
                // Adds a dismiss action labeled "Dismiss" whose handler is a kind 12 ClickHandler
                // that shares this state.
                ClickHandler dismissHandler = new ClickHandler(12);
                dismissHandler.state = this.state;
                VarHandle.storeStoreFence();
                PropertyLike[] properties = SemanticsHost.delegates;
                receiver.set(ActionKeys.DISMISS, new LabeledAction("Dismiss", dismissHandler));
                return Unit.INSTANCE;
            case 12:
                PackedOffset offset = (PackedOffset) obj;
                // The offset argument is ignored; the action held in the state runs only if one is
                // set.
                Function0 action = (Function0) this.state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                Continuation effectScope = (Continuation) obj;
                Handle result = new Handle(0);
                result.target = this.state;
                VarHandle.storeStoreFence();
                return result;
            case 14:
                Float f = (Float) obj;
                // f.getClass() throws on a null argument; otherwise the float is passed to the
                // callback held in the state.
                f.getClass();
                ((Function1) this.state.getValue()).invoke(f);
                return Unit.INSTANCE;
            case 15:
                // Draws a rectangle in the color held in the state.
                DrawScope.drawRect((DrawScope) obj, ((Color3) this.state.getValue()).packedValue, 0L, 0.0f, 126);
                return Unit.INSTANCE;
            case 16:
                List list2 = (List) obj;
                EqualizerSettings current = (EqualizerSettings) this.state.getValue();
                EqualizerSettings equalizerSettings;
                // With existing settings, a copy gets the new list, 100 and a fixed preset name.
                // With no settings, new ones are built that list every mode item's id, with the
                // count equal to the list size.
                if (current != null) {
                    equalizerSettings = EqualizerSettings.copy(current, 100, "HuaweiPods EQ", list2, 77);
                } else {
                    Iterable modeItems = ModeSelectorSection.modeItems;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modeItems, 10));
                    for (FreeArcPreset preset : (Iterable<FreeArcPreset>) modeItems) {
                        arrayList2.add(Integer.valueOf(preset.id));
                    }
                    equalizerSettings = new EqualizerSettings(true, 100, arrayList2, list2.size(), "HuaweiPods EQ", list2, EmptyList.INSTANCE);
                }
                this.state.setValue(equalizerSettings);
                return Unit.INSTANCE;
            case 17:
                List list3 = (List) obj;
                int intValue = ((Number) this.state.getValue()).intValue();
                // Counts calls: the list is ignored and the stored integer goes up by one, so 4
                // becomes 5.
                this.state.setValue(Integer.valueOf(intValue + 1));
                return Unit.INSTANCE;
            case 18:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 19:
                DrawScope drawScope = (DrawScope) obj;
                ((Function1) this.state.getValue()).invoke(drawScope);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(new TextRange(((TextRange) obj).packed));
                return Unit.INSTANCE;
            case 21:
                // The parent's origin comes back packed, with x float bits in the high 32 bits and
                // y in the low 32; size packs width high and height low. A parent at (10.7, 20.2)
                // sized 100 by 50 gives bounds 10, 20, 110, 70, because positions are truncated
                // toward zero. Without a parent, the state is left unchanged.
                LayoutCoords parent = ((LayoutCoords) obj).parent();
                if (parent != null) {
                    long position = parent.transform(0L);
                    int i = (int) (position & 4294967295L);
                    int i2 = (int) (position >> 32);
                    this.state.setValue(new IntBounds((int) Float.intBitsToFloat(i2), (int) Float.intBitsToFloat(i), ((int) Float.intBitsToFloat(i2)) + ((int) (parent.size() >> 32)), ((int) Float.intBitsToFloat(i)) + ((int) (parent.size() & 4294967295L))));
                }
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(PackedOffset.box(((LayoutCoords) obj).transform(0L)));
                return Unit.INSTANCE;
            case 23:
                this.state.setValue((PrefsSupplier) obj);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue((LayoutCoords) obj);
                return Unit.INSTANCE;
            case 25:
                Float f2 = (Float) obj;
                f2.getClass();
                // Unlike the other cases, this one returns the callback's result as a Float.
                float floatValue = ((Number) ((Function1) this.state.getValue()).invoke(f2)).floatValue();
                return Float.valueOf(floatValue);
            case 26:
                PackedOffset position2 = (PackedOffset) obj;
                ((Function1) this.state.getValue()).invoke(position2);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                // Unknown kinds behave like kind 27 and store the Boolean.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
