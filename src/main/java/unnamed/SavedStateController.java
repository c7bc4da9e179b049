/*
 * Combines several small roles in one class: each method casts the untyped registry and restarter
 * fields to the types it needs, so a caller must build an instance with objects that match the
 * methods it will call, or a ClassCastException follows. One group works on a SavedStateStore in
 * registry: register, look up and consume providers, restore, save and set up recreation. Another
 * sorts pending LayoutNodes and notifies their positioned nodes depth-first, reusing a LayoutNode
 * array kept in restarter between passes. applyEditCommands applies edit batches to an
 * EditingBuffer and keeps the resulting TextFieldValue in registry. The remaining overrides mostly
 * forward to or combine the two fields. kind is read only by toString.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateController implements CommandSink, Lookup, SuspendAction, SpanApplier, RecycleBin, Visitable, ProgressSink, ValueComparator {
    /**
     * Fixed at construction; toString formats an animation result for kind 3, and the no-argument
     * constructor uses 10.
     */
    public final int kind;

    /**
     * Has a different type for each role, such as a SavedStateStore, a pending NodeVector, the
     * last TextFieldValue, a LinkedHashMap of entries or a lazily created SpannableWrapper.
     */
    public Object registry;
    /**
     * Also has a different type for each role; dispatchPendingUpdates and applyEditCommands
     * replace it as they run, and enableSavedStateHandles fills it with the Restarter.
     */
    public Object restarter;

    // Notifies the position-aware nodes of an idle, attached node, then recurses into its children.
    public static void dispatchPendingNodes(LayoutNode node) {
        // A node whose pending count is zero is skipped entirely, along with its whole subtree,
        // since the recursion below is inside this check.
        if (node.pendingDispatchCount > 0) {
            // The positioned callbacks fire only for an idle, fully measured and laid out, active,
            // attached node; otherwise the flag is still cleared and the children are still
            // visited.
            if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.isDeactivated && node.isAttached()) {
                NodeBase head = node.nodes.head;
                // aggregateKinds on the head shows whether any node in the chain carries bit 256,
                // so a chain without it is not scanned.
                if ((head.aggregateKinds & 256) != 0) {
                    while (head != null) {
                        if ((head.kindSet & 256) != 0) {
                            NodeVector stack = null;
                            NodeBase current = head;
                            while (current != null) {
                                if (current instanceof PositionedNode) {
                                    PositionedNode positioned = (PositionedNode) current;
                                    positioned.onPositioned(NodeUtils.coordinatorFor(positioned, 256));
                                } else if ((current.kindSet & 256) != 0 && (current instanceof DelegatingNode)) {
                                    NodeBase delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new NodeBase[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.next;
                                    }
                                    if (count == 1) {
                                        // Exactly one matching delegate goes straight back to the
                                        // top of the loop with current already replaced.
                                        continue;
                                    }
                                }
                                // In every other case the next node is taken from the stack, which
                                // is created lazily with room for 16.
                                current = NodeUtils.popNode(stack);
                            }
                        }
                        // Stops walking the chain once no later node carries bit 256.
                        if ((head.aggregateKinds & 256) == 0) {
                            break;
                        }
                        head = head.next;
                    }
                }
            }
            // Cleared whether or not callbacks fired, so dispatchPendingUpdates skips this node if
            // it is reached again in the same pass.
            node.needsDispatch = false;
            NodeVector children = node.getChildren();
            Object[] values = children.content;
            int size = children.size;
            for (int i = 0; i < size; i++) {
                // Recursion depth follows the depth of the layout tree.
                dispatchPendingNodes((LayoutNode) values[i]);
            }
        }
    }

    public SavedStateController(int i, Object obj, Object obj2) {
        this.kind = i;
        this.registry = obj;
        this.restarter = obj2;
    }

    /**
     * Sets up the entry-map role, where addEntry fills registry as a LinkedHashMap keyed by class.
     */
    public SavedStateController() {
        this.kind = 10;
        this.registry = new LinkedHashMap();
        this.restarter = new LinkedHashMap();
    }

    /**
     * Leaves both fields null until they are set.
     */
    public SavedStateController(int i) {
        this.kind = i;
    }

    public void registerSavedStateProvider(String key, StateProvider provider) {
        SavedStateStore savedStateStore = (SavedStateStore) this.registry;
        // Checking and inserting under the store lock keeps each key tied to one provider; a
        // second registration under the same key throws and keeps the first one.
        synchronized (savedStateStore.lock) {
            if (savedStateStore.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            savedStateStore.providers.put(key, provider);
        }
    }

    public void enableSavedStateHandles() {
        // Allowed only while saving is allowed; throwIllegalState handles the refusal and the
        // return skips the rest.
        if (!((SavedStateStore) this.registry).allowingSavingState) {
            EasingCurve.throwIllegalState("Can not perform this action after onSaveInstanceState");
            return;
        }
        Restarter restarter = (Restarter) this.restarter;
        // The Restarter is created and registered only once; a later call finds it in the field
        // and so avoids the duplicate-key exception from registerSavedStateProvider.
        if (restarter == null) {
            restarter = new Restarter();
            restarter.classes = new LinkedHashSet();
            registerSavedStateProvider("androidx.savedstate.Restarter", restarter);
            VarHandle.storeStoreFence();
        }
        this.restarter = restarter;
        try {
            // The class must have a no-argument constructor or the call fails with an
            // IllegalArgumentException that wraps the lookup error.
            RecreationTarget.class.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + RecreationTarget.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
        Restarter restarter2 = (Restarter) this.restarter;
        if (restarter2 != null) {
            // The class name goes into a set, so repeated calls add it once.
            restarter2.classes.add(RecreationTarget.class.getName());
        }
    }

    public void dispatchEvent(Request request) {
        Owner owner = (Owner) this.registry;
        // The looked-up value is either nothing, a single Entry or a Box holding several entries;
        // each entry is dispatched with its own DispatchFunction2 of kind 15 carrying the request.
        Object value = ((Owner) this.restarter).get(request);
        if (value != null) {
            if (value instanceof Box) {
                Box box = (Box) value;
                Object[] items = box.items;
                int size = box.size;
                for (int i = 0; i < size; i++) {
                    Entry entry = (Entry) items[i];
                    DispatchFunction2 dispatchFunction2 = new DispatchFunction2(15);
                    dispatchFunction2.state = request;
                    VarHandle.storeStoreFence();
                    Dispatcher.dispatch(owner, entry, dispatchFunction2);
                }
                return;
            }
            Entry entry2 = (Entry) value;
            DispatchFunction2 dispatchFunction22 = new DispatchFunction2(15);
            dispatchFunction22.state = request;
            VarHandle.storeStoreFence();
            Dispatcher.dispatch(owner, entry2, dispatchFunction22);
        }
    }

    @Override
    public Object getOwner() {
        // Returns the wrapper that applySpan creates on its first call, or null before any span
        // has been applied.
        return (SpannableWrapper) this.registry;
    }

    @Override
    public CommandResult handleCommand(Command command, Object value) {
        CommandResult result = null;
        CommandSink visitor = (CommandSink) this.registry;
        // The registry sink answers first; a null sink, a null answer or IGNORED all lead to
        // queuing.
        CommandResult handled = visitor == null ? null : visitor.handleCommand(command, value);
        if (handled == null || handled == CommandResult.IGNORED) {
            Request request = (Request) this.restarter;
            Pair featurePair = new Pair(command, value);
            // The unhandled command and value are appended as a pair to the request's pending
            // commands and reported as SCHEDULED.
            request.pendingCommands = CollectionUtils.plus(request.pendingCommands, featurePair);
            result = CommandResult.SCHEDULED;
        } else {
            result = handled;
        }
        return result;
    }

    // Counts elements per mapped key; an element whose key was already counted seven times is removed.
    @Override
    public void clearRecord(ClearableBin bin) {
        ScopeSet scopeSet = (ScopeSet) bin;
        CountMap counts = (CountMap) this.restarter;
        // Counts start again from zero on each call, so the limit is per pass.
        counts.clear();
        Entries entries = (Entries) scopeSet.set;
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        int next;
        // Entries form a linked list through metadata: bits 31 to 61 of each word give the next
        // index, and Integer.MAX_VALUE ends the list.
        for (int index = entries.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is read before the element may be removed, so removal does not break
            // the walk.
            next = (int) ((metadata[index] >> 31) & 2147483647L);
            Object element = elements[index];
            Object key = ((Mapper) this.registry).map(element);
            int slot = counts.findIndex(key);
            int count = slot >= 0 ? counts.values[slot] : 0;
            // The count stays at 7 once reached, so with nine elements sharing a key the first
            // seven are counted and the eighth and ninth are removed.
            if (count == 7) {
                scopeSet.remove(element);
            } else {
                counts.set(count + 1, key);
            }
        }
    }

    @Override
    public void cancel() {
        // compareAndSet(1, 1) succeeds only when the flag already holds 1 and leaves it unchanged;
        // the job is cancelled only when it does not.
        if (!((Flag) this.restarter).compareAndSet(1, 1)) {
            ((Job) this.registry).cancel();
        }
    }

    @Override
    public Object invoke(SuspendScope collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BooleanRef booleanRef = new BooleanRef();
        Emitter emitter = (EmitterImpl) this.registry;
        Sink2 sink2 = (Sink2) this.restarter;
        // Each collection gets a new Capture holding a fresh BooleanRef, the collector and the
        // sink, so no flag is shared between calls.
        Capture capture = new Capture(1);
        capture.flag = booleanRef;
        capture.collector = collector;
        capture.sink = sink2;
        VarHandle.storeStoreFence();
        Object result = emitter.collect(capture, continuation);
        // A suspension marker is passed back to the caller; any other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    @Override
    public List getItems(Integer index) {
        // Items are fetched from the registry source with a null index; a negative position
        // returns that list unchanged.
        List items = ((ProgressSink) this.registry).getItems(null);
        md2 holder2 = (md2) this.restarter;
        int position = holder2.position;
        if (position < 0) {
            return items;
        }
        // Otherwise items built for the holder at its position, from the value stored there, are
        // combined with that list.
        return CollectionUtils.plus(ComposeUtils.itemsFor(holder2, index, position, holder2.valueAt(holder2.data, position)), items);
    }

    @Override
    public Object lookupValue(Object key) {
        return ((Function1) this.restarter).invoke(key);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onItem(Object obj) {
    }

    @Override
    public boolean isEmpty() {
        return ((ProgressSink) this.registry).isEmpty();
    }

    @Override
    public boolean applySpan(CharSequence cs, int start, int end, CodepointTable codepointTable) {
        // Bit 4 of the table's cachedHash means no span is added, though the call still reports
        // true.
        if ((codepointTable.cachedHash & 4) > 0) {
            return true;
        }
        if (((SpannableWrapper) this.registry) == null) {
            // The wrapper is built once: a Spannable is used as given, and any other text is
            // copied into a SpannableString.
            this.registry = new SpannableWrapper(cs instanceof Spannable ? (Spannable) cs : new SpannableString(cs));
        }
        IconFontSpan iconFontSpan = new IconFontSpan();
        iconFontSpan.fontMetrics = new Paint.FontMetricsInt();
        iconFontSpan.width = -1;
        iconFontSpan.scale = 1.0f;
        iconFontSpan.fontData = codepointTable;
        VarHandle.storeStoreFence();
        ((SpannableWrapper) this.registry).setSpan(iconFontSpan, start, end, 33);
        return true;
    }

    @Override
    public boolean equalsValue(Object first, Object second) {
        Mapper mapper = (Mapper) this.registry;
        // Values are compared after mapping, so two different objects that map to equal keys count
        // as equal.
        return Intrinsics.areEqual(mapper.map(first), mapper.map(second));
    }

    @Override
    public Object decodeValue(Serializer serializer, Object key) {
        return ((Decoder) this.registry).decode(serializer, key);
    }

    public void addEntry(ClassReference clazz, Function1 action, Function1 action2, Function3 content) {
        LinkedHashMap map = (LinkedHashMap) this.registry;
        // Keys are classes; a second entry for the same class throws, and LinkedHashMap keeps
        // entries in the order they were added.
        if (!map.containsKey(clazz)) {
            ScreenEntry holder3 = new ScreenEntry();
            holder3.clazz = clazz;
            holder3.action = action;
            holder3.action2 = action2;
            holder3.content = content;
            VarHandle.storeStoreFence();
            map.put(clazz, holder3);
            return;
        }
        throw new IllegalArgumentException(("An `entry` with the same `clazz` has already been added: " + clazz.getName() + ".").toString());
    }

    public TextFieldValue applyEditCommands(List list) {
        int size = list.size();
        EditCommand operation = null;
        for (int i = 0; i < size; i++) {
            try {
                operation = (EditCommand) list.get(i);
                // Commands are applied in list order to the shared buffer; those applied before a
                // failure stay applied.
                operation.apply((EditingBuffer) this.restarter);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                EditingBuffer buffer = (EditingBuffer) this.restarter;
                int length = buffer.text.length();
                String composition = String.valueOf(((EditingBuffer) this.restarter).getComposition());
                EditingBuffer buffer2 = (EditingBuffer) this.restarter;
                String selection = TextRange.format(TextRanges.pack(buffer2.selectionStart, buffer2.selectionEnd));
                // The failure message records the buffer state as it was at the failing command,
                // then the whole batch is joined with a describer given the failing command, and
                // the cause is kept.
                sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
                sb.append('\n');
                ActionHandler2 describer = new ActionHandler2(11);
                describer.target = operation;
                VarHandle.storeStoreFence();
                CollectionUtils.joinTo(list, sb, describer, 60);
                throw new RuntimeException(sb.toString(), e);
            }
        }
        EditingBuffer buffer3 = (EditingBuffer) this.restarter;
        TextSpan text = new TextSpan(buffer3.text.toString());
        EditingBuffer buffer4 = (EditingBuffer) this.restarter;
        long packed = TextRanges.pack(buffer4.selectionStart, buffer4.selectionEnd);
        TextRange range = TextRange.box(packed);
        // A forward previous selection normalizes the new one to (min, max).
        if (TextRange.isForward(((TextFieldValue) this.registry).selection)) {
            range = null;
        }
        // With buffer selection start 5 and end 2, a forward previous selection gives (2, 5),
        // otherwise the raw (5, 2) is kept.
        long selection = range != null ? range.packed : TextRanges.pack(TextRange.min(packed), TextRange.max(packed));
        TextRange composition = ((EditingBuffer) this.restarter).getComposition();
        TextFieldValue state = new TextFieldValue(text, selection, composition);
        // The new value becomes the previous value that the next batch checks the selection
        // direction against.
        this.registry = state;
        return state;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        Bundle bundle;
        SavedStateStore savedStateStore = (SavedStateStore) this.registry;
        // Calling before restore is refused through throwIllegalState.
        if (!savedStateStore.restored) {
            EasingCurve.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle restoredState = savedStateStore.restoredState;
        if (restoredState == null) {
            return null;
        }
        if (restoredState.containsKey(key)) {
            bundle = BundleUtils.getBundle(key, restoredState);
        } else {
            bundle = null;
        }
        // Each key can be consumed only once; a second call returns null, and an emptied bundle is
        // dropped so performSave has nothing left to merge.
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            savedStateStore.restoredState = null;
        }
        return bundle;
    }

    public void dispatchPendingUpdates() {
        NodeVector pending = (NodeVector) this.registry;
        NodeComparator comparator = NodeComparator.INSTANCE;
        Object[] content = pending.content;
        int size = pending.size;
        Arrays.sort(content, 0, size, comparator);
        LayoutNode[] nodes = (LayoutNode[]) this.restarter;
        // The scratch array is reused between passes and replaced only when too small, with at
        // least 16 slots.
        if (nodes == null || nodes.length < size) {
            nodes = new LayoutNode[Math.max(16, size)];
        }
        // The field is cleared while dispatching, so a nested call allocates its own array instead
        // of overwriting this one.
        this.restarter = null;
        for (int i = 0; i < size; i++) {
            ((Object[]) nodes)[i] = pending.content[i];
        }
        // Clearing the queue after copying lets nodes queued during dispatch wait for the next
        // pass.
        pending.clear();
        // Nodes run from the end of the sorted order to its start; a node already handled through
        // an ancestor's recursion has needsDispatch false and is skipped.
        for (int i = size - 1; -1 < i; i--) {
            LayoutNode node = nodes[i];
            if (node.needsDispatch) {
                dispatchPendingNodes(node);
            }
            // Slots are nulled so the reused array does not keep nodes alive.
            nodes[i] = null;
        }
        this.restarter = nodes;
    }

    public InputMethodManager getInputMethodManager() {
        // The manager is resolved by the Lazy on first use and cached by it after that.
        return (InputMethodManager) ((Lazy) this.restarter).getValue();
    }

    public DisplayInfo getLocalDisplay() {
        return (DisplayInfo) ((State) this.restarter).getValue();
    }

    @Override
    public IsoInstant toInstant() {
        // Always throws; the message joins the reason in registry with the parsed input, cut down
        // to 64 characters.
        throw new InstantParseException(((String) this.registry) + " when parsing an Instant from \"" + Strings.truncate((String) this.restarter, 64) + "\"");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "AnimationResult(endReason=" + ((Reason) this.restarter) + ", endState=" + ((AnimationEndState) this.registry) + ")";
            default:
                return super.toString();
        }
    }

    public StateProvider getSavedStateProvider(String key) {
        SavedStateStore savedStateStore = (SavedStateStore) this.registry;
        synchronized (savedStateStore.lock) {
            // Linear search under the lock; returns the first provider whose key equals the
            // argument, or null when none does.
            Iterator it = savedStateStore.providers.entrySet().iterator();
            StateProvider provider;
            do {
                provider = null;
                if (!it.hasNext()) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String entryKey = (String) entry.getKey();
                StateProvider candidate = (StateProvider) entry.getValue();
                if (Intrinsics.areEqual(entryKey, key)) {
                    provider = candidate;
                }
            } while (provider == null);
            return provider;
        }
    }

    public AutofillId newAutofillId2(long l) {
        Object autofillId = ViewUtils.getAutofillId((View) this.registry).value;
        // The new id is a child of the view's autofill id, with l as the virtual child id.
        return ((ContentCaptureSession) this.restarter).newAutofillId((AutofillId) autofillId, l);
    }

    public boolean tryFail(String address) {
        String normalized;
        boolean equals;
        // A null address or one that does not normalize compares as unequal.
        if (address != null && (normalized = DeviceUtils.normalizeMacAddress(address)) != null) {
            equals = normalized.equals((String) this.registry);
        } else {
            equals = false;
        }
        // A matching address in any state except FINISHED, including one already FAILED, is set to
        // FAILED and reports true.
        if (!equals || ((FinishState) this.restarter) == FinishState.FINISHED) {
            return false;
        }
        this.restarter = FinishState.FAILED;
        return true;
    }

    public void performRestore(Bundle savedState) {
        SavedStateStore savedStateStore = (SavedStateStore) this.registry;
        LifecycleOwner savedStateOwner = savedStateStore.owner;
        if (!savedStateStore.attached) {
            savedStateStore.performAttach();
        }
        // Restore has to happen before the owner reaches STARTED; CREATED and earlier states pass
        // this check.
        if (savedStateOwner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + savedStateOwner.getLifecycle().currentState).toString());
        }
        if (!savedStateStore.restored) {
            // Only the nested bundle under the registry key is kept; a missing bundle or key
            // leaves restoredState null.
            savedStateStore.restoredState = (savedState == null || !savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : BundleUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
            savedStateStore.restored = true;
            return;
        }
        // A second restore is refused.
        EasingCurve.throwIllegalState("SavedStateRegistry was already restored.");
    }

    public void performSave(Bundle outBundle) {
        SavedStateStore savedStateStore = (SavedStateStore) this.registry;
        Bundle bundle = ComposeUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restoredState = savedStateStore.restoredState;
        if (restoredState != null) {
            // Restored state not yet consumed is copied first, so a provider with the same key
            // replaces it.
            bundle.putAll(restoredState);
        }
        synchronized (savedStateStore.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) savedStateStore.providers.entrySet()) {
                // Providers are asked to save while the lock is held, so none can be registered
                // mid-save.
                bundle.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
            }
        }
        // Nothing is written when there is neither leftover state nor any provider.
        if (!bundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }
}
