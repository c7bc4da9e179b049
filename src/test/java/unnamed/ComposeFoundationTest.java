package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeFoundationTest {
    private static final long MS = 1_000_000L;

    @Test
    public void easingCurvesStartAtZeroEndAtOneAndBendInTheMiddle() {
        EasingCurve bounce = new EasingCurve(13);
        EasingCurve sine = new EasingCurve(0);
        assertEquals(0f, bounce.transformFloat(0f), 1e-6f);
        assertEquals(1f, bounce.transformFloat(1f), 1e-5f);
        assertEquals(0f, sine.transformFloat(0f), 1e-6f);
        assertEquals(1f, sine.transformFloat(1f), 1e-6f);
        assertEquals((float) Math.sqrt(0.5), sine.transformFloat(0.5f), 1e-5f);
    }

    @Test
    public void flingSplineRisesFromZeroToOneAndIsFlatAtTheEnd() {
        CurvePoint start = CubicBezierTable.lookupCurve(0f);
        CurvePoint middle = CubicBezierTable.lookupCurve(0.5f);
        CurvePoint end = CubicBezierTable.lookupCurve(1f);
        assertEquals(0f, start.value, 1e-4f);
        assertTrue(start.slope > middle.slope);
        assertTrue(middle.value > 0.5f && middle.value < 1f);
        assertEquals(1f, end.value, 0f);
        assertEquals(0f, end.slope, 0f);
        // Progress beyond the ends is clamped.
        assertEquals(1f, CubicBezierTable.lookupCurve(2f).value, 0f);
    }

    /** A linear tween over vectors, as the base that a start delay wraps. */
    private static final class LinearTween implements RangeInterpolator {
        final long durationNanos;

        LinearTween(long durationNanos) {
            this.durationNanos = durationNanos;
        }

        @Override
        public boolean isSpecified() {
            return false;
        }

        @Override
        public long calculateSelector(AnimationVector start, AnimationVector end, AnimationVector velocity) {
            return durationNanos;
        }

        @Override
        public AnimationVector createFromSelector(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            AnimationVector v = start.newVector();
            for (int i = 0; i < v.getSize(); i++) {
                v.set(i, time < durationNanos ? (end.get(i) - start.get(i)) * 1e9f / durationNanos : 0f);
            }
            return v;
        }

        @Override
        public AnimationVector createUnclamped(long time, AnimationVector start, AnimationVector end, AnimationVector velocity) {
            float fraction = Math.min(1f, (float) time / durationNanos);
            AnimationVector v = start.newVector();
            for (int i = 0; i < v.getSize(); i++) {
                v.set(i, start.get(i) + (end.get(i) - start.get(i)) * fraction);
            }
            return v;
        }
    }

    @Test
    public void delayedTweenHoldsItsStartThenEndsAtItsTarget() {
        OffsetBlend delayed = new OffsetBlend();
        delayed.base = new LinearTween(300 * MS);
        delayed.offset = 100 * MS;
        AnimationVector3D start = new AnimationVector3D(0f, 10f, -4f);
        AnimationVector3D target = new AnimationVector3D(30f, 40f, 8f);
        AnimationVector3D velocity = new AnimationVector3D(1f, 2f, 3f);

        assertEquals(400 * MS, delayed.calculateSelector(start, target, velocity));
        assertSame(start, delayed.createUnclamped(50 * MS, start, target, velocity));
        assertSame(velocity, delayed.createFromSelector(50 * MS, start, target, velocity));
        assertEquals(new AnimationVector3D(15f, 25f, 2f), delayed.createUnclamped(250 * MS, start, target, velocity));
        long end = delayed.calculateSelector(start, target, velocity);
        assertEquals(target, delayed.createUnclamped(end, start, target, velocity));
        // At its end the tween has come to rest.
        assertEquals(new AnimationVector3D(0f, 0f, 0f), delayed.mix(start, target, velocity));
    }

    @Test
    public void committedTextReplacesTheSelectionAndPlacesTheCursor() {
        EditingBuffer buffer = new EditingBuffer("hello world", 5, 11);
        new CommitTextCommand(" there", 1).apply(buffer);
        assertEquals("hello there", buffer.toString());
        assertEquals(11, buffer.selectionStart);
        assertEquals(11, buffer.selectionEnd);

        // A composition in progress is what gets replaced; cursor offset 0 sits before the text.
        buffer.compositionStart = 6;
        buffer.compositionEnd = 11;
        new CommitTextCommand("you", 0).apply(buffer);
        assertEquals("hello you", buffer.toString());
        assertEquals(6, buffer.selectionStart);
        assertEquals(-1, buffer.compositionStart);

        // A cursor offset past the end is held at the buffer's end.
        new CommitTextCommand("!", 10).apply(buffer);
        assertEquals("hello !you", buffer.toString());
        assertEquals(10, buffer.selectionEnd);
    }

    @Test
    public void wordSegmentsSkipTheSpacesBetweenWords() {
        String text = "hello  world";
        TextSegmentFinder finder = new TextSegmentFinder(new TextState(text, new WordBoundaries(text, Locale.ROOT)));
        assertEquals(7, finder.nextStartBoundary(0));
        assertEquals(5, finder.nextEndBoundary(0));
        assertEquals(12, finder.nextEndBoundary(5));
        assertEquals(-1, finder.nextStartBoundary(7));
        assertEquals(7, finder.previousStartBoundary(12));
        assertEquals(5, finder.previousEndBoundary(7));
        assertEquals(-1, finder.previousEndBoundary(5));
    }

    @Test
    public void undoHistoryKeepsOneEntryPerTextAndCountsItsLength() {
        EditHistory history = new EditHistory();
        history.push(new TextFieldValue(new TextSpan("ab"), 2));
        // The same text with another selection replaces the newest entry in place.
        TextFieldValue moved = new TextFieldValue(new TextSpan("ab"), 1);
        history.push(moved);
        assertSame(moved, history.head.window);
        assertEquals(null, history.head.controller);
        assertEquals(2, history.totalLength);

        TextFieldValue typed = new TextFieldValue(new TextSpan("abc"), 3);
        history.push(typed);
        assertSame(typed, history.head.window);
        assertSame(moved, ((SystemBarsController) history.head.controller).window);
        assertEquals(5, history.totalLength);
    }

    @Test
    public void annotationsOfARangeAreClippedToItAndFilteredByTag() {
        List<Object> spans = Arrays.asList(new SpanRange(2, 8, "link", "a"), new SpanRange(9, 11, "bold", "b"));
        TextSpan text = new TextSpan("hello world", spans);

        assertEquals(Arrays.asList(new SpanRange(0, 3, "link", "a"), new SpanRange(4, 5, "bold", "b")),
                RangeFilterKt.filterRanges(text, 5, 10, null));
        Function1<Object, Object> onlyBold = tag -> "bold".equals(tag);
        assertEquals(Arrays.asList(new SpanRange(4, 5, "bold", "b")), RangeFilterKt.filterRanges(text, 5, 10, onlyBold));
        assertSame(spans, RangeFilterKt.filterRanges(text, 0, 11, null));
        assertEquals(null, RangeFilterKt.filterRanges(text, 4, 4, null));
    }

    @Test
    public void springSpecSettlesEachDimensionAtItsTarget() {
        // Converter between a float triple and its vector, as the spec's caller hands it over.
        CallbackPair converter = new CallbackPair();
        converter.first = value -> {
            float[] v = (float[]) value;
            return new AnimationVector3D(v[0], v[1], v[2]);
        };
        AnimationVector3D start = new AnimationVector3D(0f, 100f, -50f);
        AnimationVector3D target = new AnimationVector3D(200f, 100f, 50f);
        AnimationVector3D rest = new AnimationVector3D(0f, 0f, 0f);

        RangeInterpolator critical = new RangeSpecFactory(null).createSpec(converter);
        long end = critical.calculateSelector(start, target, rest);
        assertTrue(end > 0);
        AnimationVector half = critical.createUnclamped(end / 2, start, target, rest);
        assertTrue(half.get(0) > 0f && half.get(0) < 200f);
        assertEquals(target, critical.createUnclamped(end, start, target, rest));
        assertEquals(rest, critical.mix(start, target, rest));

        // A bouncy spring passes its target before it settles; a coarse threshold settles sooner.
        RangeInterpolator bouncy = new RangeSpecFactory(0.2f, 400f, new float[] {0.01f, 0.01f, 0.01f}).createSpec(converter);
        long bouncyEnd = bouncy.calculateSelector(start, target, rest);
        float highest = 0f;
        for (long t = 0; t < bouncyEnd; t += MS) {
            highest = Math.max(highest, bouncy.createUnclamped(t, start, target, rest).get(0));
        }
        assertTrue(highest > 200f);
        assertEquals(target, bouncy.createUnclamped(bouncyEnd, start, target, rest));
        RangeInterpolator coarse = new RangeSpecFactory(0.2f, 400f, new float[] {5f, 5f, 5f}).createSpec(converter);
        assertTrue(coarse.calculateSelector(start, target, rest) < bouncyEnd);
    }

    /** An activity whose content animates a progress towards 1 once shown is set, as the setup rail does. */
    public static class RailActivity extends ComposeActivity {
        final SnapshotState shown = StateFactory.mutableStateOf(Boolean.FALSE);
        final List<Float> seen = new ArrayList<>();
        final List<Long> times = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ContentHost.setContent(this, new Rail(this));
        }
    }

    static final class Rail implements Function2 {
        final RailActivity host;

        Rail(RailActivity host) {
            this.host = host;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = ((Composer) c).startRestartGroup(2001);
            int flags = (Integer) changed;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                float target = (Boolean) host.shown.getValue() ? 1.0F : 0.0F;
                State progress = TransitionHelper.animateFloat(target, LayoutKit.tweenEased(360, 90, new EasingCurve(14)), "rail", composer, 3072, 20);
                host.seen.add((Float) progress.getValue());
                host.times.add(SystemClock.uptimeMillis());
            } else {
                composer.skipToGroupEnd();
            }
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = (cc, ch) -> invoke(cc, ChangedFlags.update(flags | 1));
            }
            return Unit.INSTANCE;
        }
    }

    @Test
    public void anAnimatedValueWaitsItsDelayThenRunsOnFramesToItsTarget() {
        RailActivity activity = Robolectric.buildActivity(RailActivity.class).setup().get();
        assertEquals(List.of(0f), activity.seen);
        activity.shown.setValue(Boolean.TRUE);
        long shownAt = SystemClock.uptimeMillis();
        // Robolectric's Choreographer moves the clock on from frame to frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Float> seen = activity.seen;
        assertEquals(1f, seen.get(seen.size() - 1), 0f);
        assertTrue(seen.stream().anyMatch(v -> v > 0.2f && v < 0.8f));
        // The value left 0 only after the 90 ms delay, and reached 1 after delay plus duration.
        long firstMove = activity.times.get(seen.indexOf(seen.stream().filter(v -> v > 0f).findFirst().get()));
        assertTrue(firstMove - shownAt >= 90);
        assertTrue(activity.times.get(seen.size() - 1) - shownAt >= 450);
    }

    @Test
    public void defaultViewingConditionsAreAMidGreyBackgroundUnderAverageSurround() {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        // The background is L* 50 grey: Y = 18.42 against the white's 100.
        assertEquals(0.1842f, vc.n, 1e-4f);
        assertEquals(1.48f + (float) Math.sqrt(vc.n), vc.z, 1e-6f);
        assertEquals(0.69f, vc.c, 0f);
        assertEquals(vc.nbb, vc.ncb, 0f);
        // Partial adaptation: every channel's factor lies between no adaptation (1) and full.
        for (float factor : vc.rgbD) {
            assertTrue(factor > 0.9f && factor < 1.1f);
        }
    }

    @Test
    public void aHigherPriorityMutationInterruptsTheRunningOneAndALowerOneIsRefused() {
        MutationSlot slot = new MutationSlot();
        BooleanBase scrolling = new BooleanBase(true);
        MutationSlot.submitMutation(slot, new Mutator(MutatePriority.Default, scrolling));
        BooleanBase dragging = new BooleanBase(true);
        MutationSlot.submitMutation(slot, new Mutator(MutatePriority.UserInput, dragging));
        assertTrue(scrolling.isCancelled());
        assertTrue(scrolling.getCancellationException() instanceof InterruptedSignal);

        try {
            MutationSlot.submitMutation(slot, new Mutator(MutatePriority.Default, new BooleanBase(true)));
            throw new AssertionError("a lower priority mutation was let in");
        } catch (java.util.concurrent.CancellationException expected) {
            assertTrue(dragging.isActive());
        }
    }

    /** An activity whose content animates a dot's colour to the colour its state names, as the setup steps do. */
    public static class DotActivity extends ComposeActivity {
        final SnapshotState target = StateFactory.mutableStateOf(0xFFFF0000L);
        final List<Long> seen = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ContentHost.setContent(this, (c, changed) -> {
                Composer composer = (Composer) c;
                State color = ColorAnimationKt.rememberColorAnimation(ColorKt.Color((Long) target.getValue()),
                        LayoutKit.tween(200, 0, null, 6), "dot", composer, 0, 8);
                seen.add(((Color3) color.getValue()).packedValue);
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void anAnimatedColourPassesBetweenItsEndsAndEndsOnTheNewTarget() {
        DotActivity activity = Robolectric.buildActivity(DotActivity.class).setup().get();
        long red = ColorKt.Color(0xFFFF0000L);
        long blue = ColorKt.Color(0xFF0000FFL);
        assertEquals(List.of(red), activity.seen);
        activity.target.setValue(0xFF0000FFL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Long> seen = activity.seen;
        assertEquals(blue, (long) seen.get(seen.size() - 1));
        assertTrue(seen.stream().anyMatch(c -> Color3.getRed(c) > 0.1f && Color3.getBlue(c) > 0.1f));
    }

    @Test
    public void anInteractionSourceEmitsWithoutSuspendingAndKeepsWhatItEmitted() {
        ConnectionDelegate source = UiPrimitives.interactionSource();
        ConnectionRequest press = new ConnectionRequest() {
        };
        assertTrue(source.isReady(press));
        // An emit that does not suspend completes with Unit.
        assertSame(kotlin.Unit.INSTANCE, source.dispatch(press, null));
        assertEquals(2, source.repository.buffer.size());
    }

    @Test
    public void insetsPaddingPadsByTheInsetsLessWhatWasConsumedAndPlacesTheChildPastThem() {
        LayoutNode box = new LayoutNode();
        box.density = 2f;
        box.setModifier(PaddingModifiers.windowInsets(ModifierCompanion.INSTANCE, InsetsSides.ofDp(10f, 5f, 0f, 0f)));
        PaddingModifierNode padding = (PaddingModifierNode) box.getNodes().get(0);
        // 4 dp of the start inset were already padded by a node around it: 20 - 8 = 12 px remain.
        padding.consumedInsets = InsetsSides.ofDp(4f, 0f, 0f, 0f);
        LayoutNode child = new LayoutNode();
        child.setMeasurePolicy((scope, measurables, constraints) -> scope.layout(
                Constraints.constrainWidth(500, constraints), 30, EmptyMap.INSTANCE, placement -> Unit.INSTANCE));

        MeasureResult result = padding.measure(box, (LayoutMeasurable) child.measure(0L), Constraints.of(0, 300, 0, 300));
        result.placeChildren();

        assertEquals(288, child.getWidth());
        assertEquals(300, result.getWidth());
        assertEquals(40, result.getHeight());
        assertEquals(12, child.getX());
        assertEquals(10, child.getY());
    }

    /** Composes the bonded-device list items (two devices, the second selected) through a lazy item provider. */
    public static class DeviceItemsActivity extends ComposeActivity {
        final LazyItemProvider provider = new LazyItemProvider();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            android.bluetooth.BluetoothAdapter adapter = getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
            android.bluetooth.BluetoothDevice buds = adapter.getRemoteDevice("11:22:33:44:55:66");
            android.bluetooth.BluetoothDevice speaker = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
            shadowOf(buds).setName("Buds");
            shadowOf(speaker).setName("Speaker");
            HuaweiPodsLambda fill = new HuaweiPodsLambda(6);
            fill.capture1 = Arrays.asList(buds, speaker);
            fill.capture2 = speaker;
            fill.capture3 = (DeviceActionCallback) (device, action) -> Unit.INSTANCE;
            LazyItemsScope items = new LazyItemsScope();
            fill.invoke(items);
            provider.items = items;
            provider.context = new Context2();
            provider.intervalContent = new KeyIndexMap(0, 1, items);
            ContentHost.setContent(this, (c, changed) -> {
                for (int i = 0; i < provider.getItemCount(); i++) {
                    provider.Item(i, provider.getItem(i), (Composer) c, 0);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void aLazyItemProviderKeysTheDeviceItemsByAddressAndComposesEach() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        DeviceItemsActivity activity = Robolectric.buildActivity(DeviceItemsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.provider.getItemCount());
        assertEquals("AA:BB:CC:DD:EE:FF", activity.provider.getItem(1));
        assertEquals(1, activity.provider.getIndex("AA:BB:CC:DD:EE:FF"));
        assertEquals(Arrays.asList("Buds", "Speaker \u2713"), DeviceListTest.texts(activity.getComposition()));
    }

    @Test
    public void minLinesHeightGrowsByOneLineStepAndStaysWithinTheConstraints() {
        TextSizeCalculator lines = new TextSizeCalculator();
        // Empty caches: the sample lines are measured on first use.
        lines.lastDensity = Float.NaN;
        lines.lastFontScale = Float.NaN;
        long incoming = Constraints.of(0, 100, 5, 1000);
        assertEquals(5, Constraints.minHeight(lines.calculateSize(1, incoming)));
        int two = Constraints.minHeight(lines.calculateSize(2, incoming));
        int three = Constraints.minHeight(lines.calculateSize(3, incoming));
        assertTrue(two > 0);
        // Each further line adds the same step (up to rounding).
        assertEquals(two - lines.lastDensity, three - two, 1f);
        assertEquals(100, Constraints.maxWidth(lines.calculateSize(3, incoming)));
        assertEquals(1000, Constraints.minHeight(lines.calculateSize(500, incoming)));
    }
    @Test
    public void textSubstitutionStartsHiddenKeepsTheOriginalAndIsShownOnRequest() {
        DeviceHost node = new DeviceHost();
        node.text = new TextSpan("Buds");
        node.style = TextStyleSpec.DEFAULT;
        StateUpdateLambda setSubstitution = new StateUpdateLambda(1);
        StateUpdateLambda showSubstitution = new StateUpdateLambda(2);
        setSubstitution.host = node;
        showSubstitution.host = node;
        // Nothing to show before a substitution is set.
        assertEquals(Boolean.FALSE, showSubstitution.invoke(true));
        assertEquals(Boolean.TRUE, setSubstitution.invoke(new TextSpan("Buds Pro")));
        ExtraState substitution = node.substitution;
        assertEquals(new TextSpan("Buds"), substitution.original);
        assertEquals(new TextSpan("Buds Pro"), substitution.substitution);
        assertEquals(false, substitution.showing);
        List<Object> told = new ArrayList<>();
        node.onSubstitutionChange = value -> {
            told.add(value);
            return Unit.INSTANCE;
        };
        assertEquals(Boolean.TRUE, showSubstitution.invoke(true));
        assertEquals(true, substitution.showing);
        assertEquals(Arrays.asList(substitution), told);
    }
    @Test
    public void aScrollDeltaMovesWholeStepsAndAClampedOneReportsOnlyTheStepsTaken() {
        ScrollListState list = new ScrollListState(8, 0, 7);
        list.overflowTracker$delegate.setValue(new LazyLayoutSlotReconciler(0, 3));
        SliderCallback scroll = new SliderCallback(0);
        scroll.state = list;
        assertEquals(2f, (Float) scroll.invoke(2f), 0f);
        assertEquals(2L, GridStateHelpers.currentIndex(list));
        assertEquals(true, list.chainMonitor$delegate.getValue());
        // 30 steps from index 2 stop at the last index 7: five steps taken.
        assertEquals(5f, (Float) scroll.invoke(30f), 0f);
        assertEquals(7L, GridStateHelpers.currentIndex(list));
    }

    /** The word-snapping step of a selection drag over "alpha beta\ngamma delta", second handle at other. */
    private static SelectionAnchor snapEnd(int rawOffset, int other) {
        String text = "alpha beta\ngamma delta";
        android.text.StaticLayout layout = android.text.StaticLayout.Builder
                .obtain(text, 0, text.length(), new android.text.TextPaint(), 10_000).build();
        CalendarCellProvider snap = new CalendarCellProvider();
        snap.dataSource = new SelectableInfo(1L, new TextLayout(null, layout, 10_000, 10_000));
        snap.rowIndex = rawOffset;
        snap.targetIndex = other;
        snap.state = new SelectionLayout(false, other, rawOffset);
        snap.valueState = kotlin.LazyKt.lazyOf(layout.getLineForOffset(rawOffset));
        return (SelectionAnchor) snap.invoke();
    }

    @Test
    public void aDraggedSelectionEndSnapsToTheWordItIsIn() {
        // Inside "beta" (6..10) with the other end at 0: the end goes to the word's end.
        assertEquals(10, snapEnd(8, 0).offset);
        // Inside "delta" on the second line (17..22).
        assertEquals(22, snapEnd(19, 2).offset);
        // When the other end sits on the word's end, this end takes the word's start instead.
        assertEquals(17, snapEnd(19, 22).offset);
    }
}
