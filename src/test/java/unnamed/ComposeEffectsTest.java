package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComposeEffectsTest {
    private static final String TAG = "HuaweiPods-Update";

    private final SnapshotState shown = StateFactory.mutableStateOf(Boolean.TRUE);
    private final SnapshotState release = StateFactory.mutableStateOf(release("v1.9.4"));
    private ScopeHolder scopeHolder;

    /** While shown, a LaunchedEffect keyed on the release's tag shows its dialog after 100 ms. */
    private final Function2 content = (c, changed) -> {
        Composer composer = (Composer) c;
        if ((Boolean) shown.getValue()) {
            composer.startReplaceGroup(1);
            GitHubRelease current = (GitHubRelease) release.getValue();
            Effects.launchedEffect(new DelayThen(100, new UpdateDialogEffect(true, current, null), null), composer, current.tag);
            scopeHolder = Effects.rememberScope(Effects.defaultContext(composer), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    };

    private static GitHubRelease release(String tag) {
        return new GitHubRelease(tag, "1.9.4", "https://example.invalid/releases/26", "notes", 26L);
    }

    private static List<String> shownDialogs() {
        return ShadowLog.getLogsForTag(TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        ShadowLog.clear();
        new Composer().setContent(content);
    }

    @Test
    public void theEffectsCoroutineRunsAcrossADelayOnTheMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialogs().isEmpty());
        idleFor(100);
        assertEquals(List.of("Showing update dialog: v1.9.4"), shownDialogs());
    }

    @Test
    public void leavingTheCompositionCancelsTheEffect() {
        idleFor(50);
        shown.setValue(Boolean.FALSE);
        idleFor(1000);
        assertTrue(shownDialogs().isEmpty());
    }

    @Test
    public void aNewKeyCancelsTheEffectAndStartsItAgain() {
        idleFor(50);
        release.setValue(release("v1.9.5"));
        // The first coroutine would have shown v1.9.4 after 100 ms; the new one waits its own 100 ms.
        idleFor(60);
        assertTrue(shownDialogs().isEmpty());
        idleFor(50);
        assertEquals(List.of("Showing update dialog: v1.9.5"), shownDialogs());
    }

    @Test
    public void aRememberedScopesCoroutineIsCancelledWhenItLeavesTheComposition() {
        Job job = CoroutineBuilders.launch(scopeHolder.scope, null, new DelayThen(200, new UpdateDialogEffect(true, release("v2.0.0"), null), null), 3);
        idleFor(50);
        shown.setValue(Boolean.FALSE);
        idleFor(1000);
        assertTrue(job.isCancelled());
        assertEquals(List.of(), shownDialogs().stream().filter(msg -> msg.endsWith("v2.0.0")).collect(Collectors.toList()));
    }
}
