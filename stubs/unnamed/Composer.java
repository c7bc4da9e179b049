package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for androidx.compose.runtime.Composer with its Composition and Recomposer (plain: no slot table or applier). */
// Runs composable bodies, keeps groups and remembered values by position across passes, forgets
// what a pass no longer reaches, and recomposes the restart scopes whose states were written.
public class Composer {
    // Key of the group a node lives in, as Compose uses for nodes.
    static final int NODE_KEY = 125;
    static final int ROOT_KEY = 100;

    /** One group of the tree: its key, positional slots, child groups and emitted node. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RestartScope scope;
        Object node;
        Map<CompositionLocal, Object> locals;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** Where a pass stands inside one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        int slot;
        int child;
        boolean skipped;
        // A frame opened only to re-enter one child keeps its other children.
        boolean keepRest;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;

    final Group root = new Group(ROOT_KEY, null);
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RestartScope> scopes = new ArrayList<>();
    final ArrayList<RestartScope> invalidScopes = new ArrayList<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    final ArrayList<Function0> sideEffects = new ArrayList<>();
    Function2 content;
    Map<CompositionLocal, Object> rootLocals = new HashMap<>();
    boolean composing;
    // The composer of the pass running on this thread, which state reads report to.
    static final ThreadLocal<Composer> current = new ThreadLocal<>();
    boolean scheduled;
    boolean disposed;
    Handler handler;

    // ---- Composition: the first pass, recomposition and disposal ----

    /** Composes content at the root; later passes re-run only invalidated scopes. */
    public void setContent(Function2 content) {
        this.content = content;
        composeRoot();
    }

    /** Gives the root composition locals (e.g. the activity as the local context). */
    public void provideRoot(CompositionLocal local, Object value) {
        rootLocals.put(local, value);
        root.locals = null;
    }

    void composeRoot() {
        composing = true;
        Composer outer = current.get();
        current.set(this);
        try {
            Frame f = new Frame(root, root.children.isEmpty());
            root.locals = rootLocals;
            frames.add(f);
            inserting = f.inserting;
            // Reads outside any restart group of the content recompose the whole content.
            if (root.scope == null) {
                root.scope = new RestartScope(this, root);
            }
            root.scope.invalid = false;
            invalidScopes.remove(root.scope);
            scopes.add(root.scope);
            if (content != null) {
                content.invoke(this, 0);
            }
            endFrame();
        } finally {
            composing = false;
            current.set(outer);
            frames.clear();
            scopes.clear();
        }
        applyChanges();
        scheduleIfInvalid();
    }

    // Writes made while composing are picked up by a later pass.
    void scheduleIfInvalid() {
        if (!invalidScopes.isEmpty() && !scheduled && !disposed) {
            scheduled = true;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(this::recompose);
        }
    }

    /** Runs the invalid scopes, innermost state readers first being re-run through their updateBlock. */
    public void recompose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        for (int pass = 0; !invalidScopes.isEmpty() && pass < 100; pass++) {
            // Outer scopes first: re-running one also runs the invalid scopes inside it.
            RestartScope scope = invalidScopes.get(0);
            for (RestartScope candidate : invalidScopes) {
                if (depth(candidate) < depth(scope)) {
                    scope = candidate;
                }
            }
            invalidScopes.remove(scope);
            if (!scope.valid || !scope.invalid) {
                continue;
            }
            Group group = (Group) scope.anchor;
            if (scope.updateBlock == null || group.parent == null) {
                scope.invalid = false;
                composeRoot();
                continue;
            }
            composing = true;
            Composer outer = current.get();
            current.set(this);
            try {
                // Re-enter the scope's group at its place under its parent.
                Group parent = group.parent;
                Frame f = new Frame(parent, false);
                f.child = parent.children.indexOf(group);
                f.slot = parent.slots.size();
                f.keepRest = true;
                frames.add(f);
                inserting = false;
                scope.updateBlock.invoke(this, 1);
                frames.remove(frames.size() - 1);
            } finally {
                composing = false;
                current.set(outer);
                frames.clear();
                scopes.clear();
            }
            applyChanges();
        }
    }

    static int depth(RestartScope scope) {
        int depth = 0;
        for (Group g = (Group) scope.anchor; g.parent != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    /** Forgets everything, as leaving the activity does; DisposableEffects are disposed. */
    public void dispose() {
        disposed = true;
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        applyChanges();
    }

    void invalidate(RestartScope scope) {
        if (disposed) {
            return;
        }
        // Compositions live on the main thread; a write from another thread is handed over.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> invalidate(scope));
            return;
        }
        if (!scope.invalid) {
            scope.invalid = true;
            invalidScopes.add(scope);
        }
        if (!composing) {
            scheduleIfInvalid();
        }
    }

    void applyChanges() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    // ---- Groups ----

    Frame top() {
        return frames.get(frames.size() - 1);
    }

    void startGroup(int key, Object dataKey) {
        Frame f = top();
        Group parent = f.group;
        Group found = null;
        if (!f.inserting) {
            for (int i = f.child; i < parent.children.size(); i++) {
                Group g = parent.children.get(i);
                if (g.key == key && Intrinsics.areEqual(g.dataKey, dataKey)) {
                    found = g;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, g);
                    }
                    break;
                }
                // Only movable groups are looked for past the next one.
                if (dataKey == null) {
                    break;
                }
            }
        }
        boolean created = found == null;
        if (created) {
            found = new Group(key, dataKey);
            found.parent = parent;
            parent.children.add(f.child, found);
        }
        f.child++;
        Frame next = new Frame(found, f.inserting || created);
        frames.add(next);
        inserting = next.inserting;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    void endFrame() {
        Frame f = frames.remove(frames.size() - 1);
        if (!f.skipped) {
            Group g = f.group;
            while (g.slots.size() > f.slot) {
                forgetValue(g.slots.remove(g.slots.size() - 1));
            }
            if (!f.keepRest) {
                while (g.children.size() > f.child) {
                    Group gone = g.children.remove(g.children.size() - 1);
                    forgetGroup(gone);
                }
            }
        }
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ f.group.key, 3);
        inserting = !frames.isEmpty() && top().inserting;
    }

    void forgetGroup(Group g) {
        if (g.scope != null) {
            g.scope.valid = false;
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forgetGroup(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
        forgetValue(g.node);
    }

    void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group g = top().group;
        if (g.scope == null) {
            g.scope = new RestartScope(this, g);
        }
        // An invalid scope reached from its parent runs even if its parameters did not change.
        g.scope.requiresRecompose = g.scope.invalid;
        g.scope.invalid = false;
        invalidScopes.remove(g.scope);
        scopes.add(g.scope);
        return this;
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        endFrame();
        return scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void endReplaceGroup() {
        endFrame();
    }

    public void endReplaceGroup(boolean unused) {
        endFrame();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void endGroup() {
        endFrame();
    }

    /** Ends the open group or, when isNode, the open node's group. */
    public void end(boolean isNode) {
        endFrame();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endFrame();
    }

    /** Defaults are always computed again here, so they are never stale. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /**
     * A group runs when one of its parameters changed, when bit 0 forces it (a restart), or when it
     * is new; otherwise the caller skips it and keeps what it composed before.
     */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        RestartScope scope = currentRecord();
        return parametersChanged || (forced & 1) != 0 || inserting || (scope != null && scope.requiresRecompose);
    }

    public boolean skipping(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    /** The restart scope being composed, for composable lambdas to track. */
    public RestartScope currentRecord() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public RestartScope currentScope() {
        return currentRecord();
    }

    // ---- Slots ----

    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) {
            slots.add(Defaults.pool);
        }
        return slots.get(f.slot++);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Defaults.pool || !Intrinsics.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public boolean changed(double value) {
        return changed(Double.valueOf(value));
    }

    public boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // ---- State reads and side effects ----

    /** Called by a state read: the innermost restart scope being composed now observes that state. */
    static void recordRead(SnapshotState state) {
        Composer c = current.get();
        if (c != null && c.composing && !c.scopes.isEmpty()) {
            state.readers.add(c.scopes.get(c.scopes.size() - 1));
        }
    }

    /** Runs effect once the current pass has been applied. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- Composition locals ----

    Map<CompositionLocal, Object> locals() {
        // Walks the group tree, not the frames, so a restarted scope sees its ancestors' values.
        for (Group g = top().group; g != null; g = g.parent) {
            if (g.locals != null) {
                return g.locals;
            }
        }
        return rootLocals;
    }

    public Object consume(CompositionLocal local) {
        return currentCompositionLocalMap().get(local);
    }

    /** The locals in effect here, for a node to keep (as a layout node's resolved locals). */
    public CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(locals());
    }

    /** Opens a group in which each binding's local has its value, for CompositionLocalProvider. */
    public void startProviders(LocalBinding[] values) {
        startGroup(201, null);
        Map<CompositionLocal, Object> m = new HashMap<>(locals());
        for (LocalBinding binding : values) {
            m.put(binding.local, binding.value);
        }
        top().group.locals = m;
    }

    public void endProviders() {
        endFrame();
    }

    // ---- Nodes ----

    public void startNode() {
        startGroup(NODE_KEY, null);
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        top().group.node = node;
        // A node that observes remembering (a layout node) is told when it enters and leaves.
        if (node instanceof RememberObserver) {
            remembering.add((RememberObserver) node);
        }
    }

    /** The node of the open node group is kept from the pass before. */
    public void useNode() {
    }

    public void endNode() {
        endFrame();
    }

    /** Runs block on the node being emitted, as Updater.set and update do. */
    public void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    Object currentNode() {
        for (Group g = top().group; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return null;
    }

    /** The nodes emitted directly under node (null for the top level), in composition order. */
    public List<Object> childNodes(Object node) {
        ArrayList<Object> out = new ArrayList<>();
        Group start = node == null ? root : findNodeGroup(root, node);
        if (start != null) {
            collectNodes(start, out);
        }
        return out;
    }

    static Group findNodeGroup(Group g, Object node) {
        if (g.node == node) {
            return g;
        }
        for (Group c : g.children) {
            Group found = findNodeGroup(c, node);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void collectNodes(Group g, List<Object> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    /**
     * invokeMovableContentLambda: composes content in a movable group keyed by the content itself,
     * so its remembered state follows it when it moves among its siblings.
     */
    public void invokeEffect(AnimatedEffect content, Object locals, Object parameter, boolean force) {
        startMovableGroup(MOVABLE_CONTENT_KEY, content);
        content.invoke(parameter, this);
        endGroup();
    }

    static final int MOVABLE_CONTENT_KEY = 126665345;

    /** endGroup as the compiled calls with a node flag name it: the same as end(isNode). */
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** changed(Object) as LazyItemProvider names it. */
    public boolean changedObject(Object value) {
        return changed(value);
    }

    /** The restart scope a state read made now belongs to, or null outside composition (record-chain states use it). */
    static RestartScope currentReadScope() {
        Composer c = current.get();
        return c != null && c.composing && !c.scopes.isEmpty() ? c.scopes.get(c.scopes.size() - 1) : null;
    }

    // ---- Saved instance state: what rememberSaveable keeps while the host activity is made again ----

    /** The values registered under their saveKey, and those the host saved before it was made again. */
    public final SaveableStateRegistry savedState = new SaveableStateRegistry(null);

    /**
     * A key for the next slot of the open group that is the same in the activity made again: the slot's
     * index and, up to the root, each group's key and how many earlier siblings have that key.
     */
    public String saveKey() {
        Frame f = top();
        StringBuilder key = new StringBuilder().append(f.slot);
        for (Group g = f.group; g.parent != null; g = g.parent) {
            int same = 0;
            for (int i = 0; g.parent.children.get(i) != g; i++) {
                same += g.parent.children.get(i).key == g.key ? 1 : 0;
            }
            key.append('/').append(g.key).append(':').append(same);
        }
        return key.toString();
    }

    /** Takes the values the host activity saved (its onSaveInstanceState) before it was made again. */
    public void restoreState(Bundle saved) {
        for (String key : saved.keySet()) {
            savedState.restoredValues.put(key, saved.get(key));
        }
    }

    /** The registered values, for the host activity's onSaveInstanceState. */
    public Bundle saveState() {
        ArrayList<kotlin.Pair<String, ?>> pairs = new ArrayList<>();
        savedState.performSave().forEach((key, value) -> pairs.add(new kotlin.Pair<>((String) key, value)));
        return ComposeUtils.bundleOf(pairs.toArray(new kotlin.Pair[0]));
    }

    /** shouldExecute under the name ProcessTextAction calls: true means the group runs. */
    public boolean shouldSkip(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }
}
