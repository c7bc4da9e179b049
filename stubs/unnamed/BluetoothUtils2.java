package unnamed;

import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import java.io.OutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin collection and coroutine helpers that the renamer gathered under this name, with the app helpers merged into it (marked below). */
// Not final: RequestState names this class as its superclass; it inherits only static helpers.
public class BluetoothUtils2 {
    /** Starts a buildList { } of bytes. */
    public static CloseableList newByteList() {
        return new CloseableList();
    }

    /** Ends a buildList { }: the filled list, read-only from here on. */
    public static List snapshot(CloseableList builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Kotlin's Continuation.intercepted(): a frame wrapped once by its context's interceptor. */
    public static Continuation intercepted(Continuation continuation) {
        if (!(continuation instanceof ContextualJob)) {
            return continuation;
        }
        ContextualJob frame = (ContextualJob) continuation;
        if (frame.parent == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) frame.getContext().get(ContinuationInterceptor.KEY);
            frame.parent = interceptor != null ? interceptor.interceptContinuation(frame) : frame;
        }
        return frame.parent;
    }

    /** Kotlin's createCoroutineUnintercepted(receiver, completion) for a suspend lambda. */
    public static Continuation createContinuation(Object receiver, Continuation completion, kotlin.jvm.functions.Function2 block) {
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(completion, receiver);
        }
        return new SuspendRunner(completion, completion.getContext(), block, (Continuation) receiver);
    }

    /** Kotlin's startCoroutineUninterceptedOrReturn for a block that is not a compiled lambda. */
    public static Object invokeDirect(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /** kotlinx's recoverResult: a job's final state as the boxed result to resume a caller with. */
    public static Object unwrap(Object state) {
        return state instanceof FailedState ? kotlin.ResultKt.createFailure(((FailedState) state).cause) : state;
    }

    /** listOf(...): a read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** InputStream.copyTo(out) with Kotlin's default buffer size. */
    public static long copyTo(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** The context of a UI dispatcher: the dispatcher and its frame clock. */
    public static CoroutineContext createFrameContext(Dispatcher dispatcher, FrameDispatch frameClock) {
        return dispatcher.plus(frameClock);
    }

    /** createListBuilder(): an empty list to fill before build. */
    public static MethodList emptyMethodList() {
        return new MethodList();
    }

    /** build(): the filled list, read-only from now on. */
    public static MethodList toImmutable(MethodList list) {
        list.readOnly = true;
        return list;
    }

    /** Compose's invalidateDraw(node): asks the node's layout node to redraw its layers. */
    public static void invalidateDraw(NodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidateLayers();
        }
    }

    /**
     * MultiStepFunction kind 5's follow-up once a write went through. The page that owns the
     * loading and error states, and what it binds to, are not in the tree, so nothing is done.
     */
    public static void bindDevice(android.content.Context context, String address, MutableState loading, MutableState error) {
    }

    /** The device of a stored address, or null (the EQ save reports a miss as a failed write). */
    public static android.bluetooth.BluetoothDevice findDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }

    /** The device of a stored address, or null, under the name DeviceStateFunction (FreeBuds 7i) reaches it by. */
    public static android.bluetooth.BluetoothDevice resolveDevice(android.content.Context context, String address) {
        return DeviceLookup.findDevice(context, address);
    }

    // App helper merged into this class: the model of the device at address, the one the user
    // chose for it in the app (saved in the hook's preferences) or else the one its name announces.
    public static DeviceModel resolveModel(String address, String name) {
        return DeviceConfigStore.resolveModel(HuaweiState.preferences, address, name);
    }
}
