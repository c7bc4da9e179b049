package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    private static final String TAG = "HuaweiPods-Update";

    private final List<Throwable> handled = new ArrayList<>();
    private CoroutineScope scope;

    /** What the compiler makes of `{ delay(millis); next(this) }`: a state machine that suspends in delay. */
    private static final class DelayThen extends AbstractSuspendLambda implements Function2 {
        private final long millis;
        private final Function2 next;
        private Object receiver;
        private int label;

        DelayThen(long millis, Function2 next, Continuation completion) {
            super(2, completion);
            this.millis = millis;
            this.next = next;
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            return ((DelayThen) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object receiver) {
            DelayThen copy = new DelayThen(millis, next, completion);
            copy.receiver = receiver;
            return copy;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                if (DelayProvider.delay(millis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            return next.invoke(receiver, this);
        }
    }

    private final class RecordingHandler extends AbstractContextElement implements CoroutineExceptionHandler {
        RecordingHandler() {
            super(CoroutineExceptionHandler.KEY);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            handled.add(exception);
        }
    }

    @Before
    public void setUp() {
        CoroutineContext context = new BooleanOption(true)
                .plus(new LooperDispatcher(new Handler(Looper.getMainLooper())))
                .plus(new RecordingHandler());
        scope = () -> context;
        ShadowLog.clear();
    }

    private Job launchDialogEffectAfter(long millis, GitHubRelease release) {
        return CoroutineBuilders.launch(scope, null, new DelayThen(millis, new UpdateDialogEffect(true, release, null), null), 3);
    }

    private static GitHubRelease release(String tag) {
        return new GitHubRelease(tag, "1.9.4", "https://example.invalid/releases/26", "notes", 26L);
    }

    @Test
    public void launchedLambdaRunsToItsEndAfterTheDelayOnTheMainLooper() {
        Job job = launchDialogEffectAfter(100, release("v1.9.4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isActive());
        assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Showing update dialog: v1.9.4", ShadowLog.getLogsForTag(TAG).get(0).msg);
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void cancellingTheJobStopsItInTheDelay() {
        Job job = launchDialogEffectAfter(100, release("v1.9.4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
        assertTrue(job.isCancelled());
        assertTrue(job.isCompleted());
        assertTrue(handled.isEmpty());
    }

    @Test
    public void anExceptionInTheLambdaReachesTheExceptionHandler() {
        // A release without a tag makes the effect's log line throw.
        Job job = launchDialogEffectAfter(100, release(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, handled.size());
        assertTrue(handled.get(0) instanceof NullPointerException);
        assertTrue(job.isCancelled());
    }
}
