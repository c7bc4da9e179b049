package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesRestTest {

    /** What the compiler makes of `{ for (element in channel) received.add(element) }`. */
    private static final class Drain extends AbstractSuspendLambda implements Function2 {
        private final ChannelReceiver receiver;
        private final List<Object> received;
        private int label;

        Drain(ChannelReceiver receiver, List<Object> received, Continuation completion) {
            super(2, completion);
            this.receiver = receiver;
            this.received = received;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Drain) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object scope) {
            return new Drain(receiver, received, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object hasNext = result;
            while (true) {
                if (label == 0) {
                    label = 1;
                    hasNext = receiver.hasNext(this);
                    if (hasNext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return hasNext;
                    }
                }
                label = 0;
                if (!(Boolean) hasNext) {
                    return Unit.INSTANCE;
                }
                received.add(receiver.next());
            }
        }
    }

    private static Job launchOnMain(Function2 block) {
        CoroutineContext context = new BooleanOption(true).plus(MainDispatcherLoader.mainDispatcher);
        return CoroutineBuilders.launch(() -> context, null, block, 3);
    }

    @Test
    public void modeSyncOnTheLoadedMainDispatcherMovesTheModuleTabToEarphonesOnce() {
        List<Object> tabs = new ArrayList<>();
        Function1 onTab = tab -> {
            tabs.add(tab);
            return Unit.INSTANCE;
        };
        MutableState connected = StateFactory.mutableStateOf(Boolean.FALSE);

        Job first = launchOnMain(new ModeSyncCoroutine(MainTab.Module, onTab, true, connected, null));
        // Dispatched, so nothing runs before the main looper does.
        assertTrue(tabs.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(MainTab.Earphones), tabs);
        assertEquals(Boolean.TRUE, connected.getValue());
        assertTrue(first.isCompleted());

        // Already connected: a second run leaves the tab alone.
        launchOnMain(new ModeSyncCoroutine(MainTab.Module, onTab, true, connected, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.size());
        assertFalse(first.isCancelled());
    }

    @Test
    public void aSemaphoreSegmentWhoseSlotsAreAllCancelledLeavesTheList() {
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment middle = new SemaphoreSegment(1, first, 0);
        SemaphoreSegment tail = new SemaphoreSegment(2, middle, 0);
        ListNode.NEXT_UPDATER.set(first, middle);
        ListNode.NEXT_UPDATER.set(middle, tail);

        for (int i = 0; i < SemaphoreConstants.SEGMENT_SIZE - 1; i++) {
            middle.clearSlot(i, null);
        }
        assertTrue(first.getNext() == middle);
        middle.clearSlot(SemaphoreConstants.SEGMENT_SIZE - 1, null);
        assertTrue(middle.slots.get(0) == SemaphoreConstants.CANCELLED);
        assertTrue(first.getNext() == tail);
        assertTrue(ListNode.PREV_UPDATER.get(tail) == first);

        // The tail stays linked even with every slot cancelled.
        for (int i = 0; i < SemaphoreConstants.SEGMENT_SIZE; i++) {
            tail.clearSlot(i, null);
        }
        assertTrue(first.getNext() == tail);
    }

    @Test
    public void aStateFlowSlotIsHeldByOneCollectorAndReusedOnceFreed() {
        SingleClaimRequest flow = new SingleClaimRequest();
        ClaimerBase first = flow.allocateSlot();
        ClaimerBase second = flow.allocateSlot();
        assertNotSame(first, second);

        flow.freeSlot(first);
        assertSame(first, flow.allocateSlot());
    }

    @Test
    public void theSubscriptionCounterKeepsValuesForItsCollectorUntilItLeaves() {
        ObservableCounter count = new ObservableCounter(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        count.tryEmitValue(0);
        count.increment(1);
        count.increment(1);
        assertEquals(2, count.getValue());
        // Nobody collects: only the replayed value stays.
        assertEquals(1, count.bufferSize);

        ClaimerBase collector = count.allocateSlot();
        count.increment(5);
        count.increment(-3);
        assertEquals(4, count.getValue());
        // The collector has still to read 2, 7 and 4.
        assertEquals(3, count.bufferSize);

        count.freeSlot(collector);
        assertEquals(1, count.bufferSize);
        assertEquals(4, count.getValue());
    }

    @Test
    public void aCoroutineReceivesWhatIsSentUntilTheChannelCloses() {
        BufferedChannel channel = new BufferedChannel();
        List<Object> received = new ArrayList<>();
        channel.send("a");
        Job job = launchOnMain(new Drain(channel.iterator(), received, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a"), received);
        assertTrue(job.isActive());

        channel.send("b");
        channel.send("c");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "b", "c"), received);

        channel.close(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void aCancelledReceiverLeavesTheNextElementToTheNextReceiver() {
        BufferedChannel channel = new BufferedChannel();
        List<Object> first = new ArrayList<>();
        Job job = launchOnMain(new Drain(channel.iterator(), first, null));
        shadowOf(Looper.getMainLooper()).idle();
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCancelled());

        channel.send("x");
        List<Object> second = new ArrayList<>();
        launchOnMain(new Drain(channel.iterator(), second, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isEmpty());
        assertEquals(List.of("x"), second);
    }
}
