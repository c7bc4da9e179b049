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

    /**
     * The update dialogs the effect logged. Only those count: an update check that a test before
     * this one started may still log its failure under the same tag from its own thread.
     */
    private static List<String> shownDialogs() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            if (item.msg.startsWith("Showing update dialog")) {
                shown.add(item.msg);
            }
        }
        return shown;
    }

    private static GitHubRelease release(String tag) {
        return new GitHubRelease(tag, "1.9.4", "https://example.invalid/releases/26", "notes", 26L);
    }

    @Test
    public void launchedLambdaRunsToItsEndAfterTheDelayOnTheMainLooper() {
        Job job = launchDialogEffectAfter(100, release("v1.9.4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isActive());
        assertTrue(shownDialogs().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("Showing update dialog: v1.9.4"), shownDialogs());
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void cancellingTheJobStopsItInTheDelay() {
        Job job = launchDialogEffectAfter(100, release("v1.9.4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shownDialogs().isEmpty());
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
