package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /** An activity that composes Screen, as the app's activity composes its root. */
    public static class ScreenActivity extends ComposeActivity {
        final SnapshotState busy = StateFactory.mutableStateOf(Boolean.TRUE);
        final SnapshotState retry = StateFactory.mutableStateOf(Boolean.TRUE);
        final List<String> log = new ArrayList<>();
        final List<Object> remembered = new ArrayList<>();
        Object context;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content is a composable lambda, as MainActivity passes its root.
            ContentHost.setContent(this, new ComposableLambda(-1520684625, true, new Screen(this)));
        }
    }

    /**
     * The lambda's body, written as the compiler writes one: it reads busy, remembers an object,
     * and keeps a DisposableEffect in the composition only while busy is true.
     */
    static final class Screen implements Function2 {
        final ScreenActivity host;

        Screen(ScreenActivity host) {
            this.host = host;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            int flags = (Integer) changed;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                host.context = composer.consume(AndroidLocals.localContext);
                boolean busy = (Boolean) host.busy.getValue();
                host.log.add("compose busy=" + busy);
                Object value = composer.rememberedValue();
                if (value == Defaults.pool) {
                    value = new Object();
                    composer.updateRememberedValue(value);
                }
                host.remembered.add(value);
                if (busy) {
                    composer.startReplaceGroup(1);
                    Function1 effect = scope -> {
                        host.log.add("effect start");
                        return (DisposableEffectResult) () -> host.log.add("effect disposed");
                    };
                    Effects.disposableEffect(Unit.INSTANCE, effect, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2);
                    composer.endReplaceGroup();
                }
                Function2 load = (scope, continuation) -> host.log.add("launched");
                Effects.launchedEffect(load, composer, Unit.INSTANCE);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    private static ScreenActivity launch() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        return controller.get();
    }

    /** The toggle's completion handler clears both busy states, which recomposes the screen. */
    private static void finishToggle(ScreenActivity activity) {
        ToggleFailureHandler handler = new ToggleFailureHandler(0);
        handler.context = activity;
        handler.stateA = activity.busy;
        handler.stateB = activity.retry;
        handler.invoke(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchingTheActivityComposesItsContentAndStartsEffects() {
        ScreenActivity activity = launch();
        assertEquals(List.of("compose busy=true", "effect start", "launched"), activity.log);
        assertSame(LifecycleState.RESUMED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void theContentReadsItsActivityAsTheLocalContext() {
        ScreenActivity activity = launch();
        assertSame(activity, activity.context);
    }

    @Test
    public void aStateWriteRecomposesTheScopeThatReadIt() {
        ScreenActivity activity = launch();
        activity.log.clear();
        finishToggle(activity);
        assertTrue(activity.log.contains("compose busy=false"));
    }

    @Test
    public void aRememberedValueSurvivesRecomposition() {
        ScreenActivity activity = launch();
        finishToggle(activity);
        assertEquals(2, activity.remembered.size());
        assertSame(activity.remembered.get(0), activity.remembered.get(1));
    }

    @Test
    public void aLaunchedEffectRunsOnceWhileItsKeyStaysTheSame() {
        ScreenActivity activity = launch();
        finishToggle(activity);
        assertEquals(1, activity.log.stream().filter("launched"::equals).count());
    }

    @Test
    public void aDisposableEffectIsDisposedWhenItsBranchLeaves() {
        ScreenActivity activity = launch();
        activity.log.clear();
        finishToggle(activity);
        assertEquals(List.of("compose busy=false", "effect disposed"), activity.log);
    }

    @Test
    public void aChangeListOperationDropsTheCountsItsMaskNamesAndIsNamedByItsClass() {
        // (3, 0, mask 2): the int count stays, the object count is dropped.
        assertEquals(3, FixedNode.DEFAULT.width);
        assertEquals(0, FixedNode.DEFAULT.height);
        // Mask 3 drops both.
        assertEquals(0, EmptyModifier.DEFAULT.width + EmptyModifier.DEFAULT.height);
        assertEquals("SetOperation", SetOperation.INSTANCE.toString());
    }

    @Test
    public void aPausingScopeKeepsItsRemembersOnlyWhileAbandonedOnesAreTracked() {
        RestartScope scope = new RestartScope(new Composer(), null);
        OperationArgs args = new OperationArgs(new int[0], new Object[] {scope});
        RememberTracker tracker = new RememberTracker();
        DefaultEffect.DEFAULT.apply(args, null, null, tracker, null);
        assertTrue(tracker.events.isEmpty());
        tracker.observedSet = new java.util.HashSet();
        DefaultEffect.DEFAULT.apply(args, null, null, tracker, null);
        // The group filed under the scope is the one queued to be remembered.
        assertSame(tracker.scopeMap.get(scope), tracker.events.get(0).value);
    }

    @Test
    public void aTrieIteratorCrossesBetweenLeavesBothWays() {
        Object[] firstLeaf = new Object[32];
        for (int i = 0; i < 32; i++) {
            firstLeaf[i] = i;
        }
        xq2 iterator = new xq2(new Object[] {firstLeaf, new Object[] {32, 33}}, 31, 34, 2);
        assertEquals(31, iterator.next());
        assertEquals(32, iterator.next());
        assertEquals(32, iterator.previous());
        assertEquals(31, iterator.previous());
    }

    @Test
    public void openSnapshotIdsAboveTheWindowSlideItAndSpillTheOldBits() {
        LongBitSet ids = LongBitSet.EMPTY.add(5).add(70).add(200);
        // 200 lies past the 128-id window, so 5 and 70 move into the sorted words below it.
        assertEquals(192L, ids.base);
        assertTrue(java.util.Arrays.equals(new long[] {5, 70}, ids.words));
        assertTrue(ids.contains(70) && !ids.remove(70).contains(70));
        assertTrue(ids.toString().endsWith(" [5, 70, 200]"));
    }

    @Test
    public void aReadOnlySnapshotOfThisThreadStopsObservingReadsUntilLeft() {
        List<Object> reads = new ArrayList<>();
        SnapshotState state = StateFactory.mutableStateOf(1);
        // A read-only nested snapshot of the global one (ChainedTransform) with a read observer.
        Snapshot readOnly = SnapshotManager.globalSnapshot.takeNestedSnapshot(read -> {
            reads.add(read);
            return Unit.INSTANCE;
        });
        Snapshot previous = readOnly.makeCurrent();
        try {
            state.getValue();
            Function1 observer = readOnly.currentReadObserver();
            Snapshot entered = HuaweiPodsUiKt.enterNonObservableSnapshot(readOnly);
            assertSame(readOnly, entered);
            state.getValue();
            HuaweiPodsUiKt.exitNonObservableSnapshot(readOnly, entered, observer);
            state.getValue();
        } finally {
            Snapshot.restoreCurrent(previous);
            readOnly.dispose();
        }
        // The read made between entering and leaving was not observed.
        assertEquals(2, reads.size());
    }
}
