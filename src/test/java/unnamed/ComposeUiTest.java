package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeUiTest {
    /** A leaf of a fixed size, as far as its constraints allow. */
    static IntrinsicMeasurePolicy fixed(int width, int height) {
        return (scope, measurables, constraints) -> scope.layout(Constraints.constrainWidth(width, constraints),
                Constraints.constrainHeight(height, constraints), EmptyMap.INSTANCE, placement -> Unit.INSTANCE);
    }

    static LayoutNode leaf(int width, int height) {
        LayoutNode node = new LayoutNode();
        node.setMeasurePolicy(fixed(width, height));
        return node;
    }

    @Test
    public void dropdownColumnTakesClampedWidestChildAndStacksChildren() {
        LayoutNode column = new LayoutNode();
        column.setMeasurePolicy(new WrapMeasurePolicy());
        column.insertAt(0, leaf(150, 40));
        column.insertAt(1, leaf(400, 50));
        column.insertAt(2, leaf(120, 60));

        column.measureAndPlace(Constraints.of(0, 1000, 0, 1000));

        // The widest child (400) is capped at 288 dp, at density 1 that many pixels; every child
        // gets that width and they stack from the top.
        assertEquals(288, column.getWidth());
        assertEquals(150, column.getHeight());
        int[] ys = {0, 40, 90};
        for (int i = 0; i < 3; i++) {
            LayoutNode child = column.children.get(i);
            assertEquals(288, child.getWidth());
            assertEquals(0, child.getX());
            assertEquals(ys[i], child.getY());
        }
    }

    /** Emits one layout node carrying a layoutId element while shown is set. */
    static final class TaggedContent implements Function2 {
        boolean shown = true;
        String id = "title";
        LayoutNode emitted;

        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            composer.startReplaceGroup(7);
            if (shown) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeKeys.factory);
                } else {
                    composer.useNode();
                }
                LayoutIdElement element = new LayoutIdElement();
                element.layoutId = id;
                composer.apply(element, ComposeNodeKeys.modifier);
                emitted = (LayoutNode) composer.childNodes(null).get(0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    @Test
    public void layoutIdNodeIsAttachedWhileItsLayoutNodeIsComposed() {
        TaggedContent content = new TaggedContent();
        Composer composer = new Composer();
        composer.setContent(content);
        List<NodeBase> nodes = content.emitted.getNodes();
        assertEquals(1, nodes.size());
        LayoutIdNode node = (LayoutIdNode) nodes.get(0);
        assertTrue(node.isAttached);
        assertEquals("title", node.layoutId);

        // A changed element updates the node it made instead of making another.
        content.id = "subtitle";
        composer.setContent(content);
        assertEquals(node, content.emitted.getNodes().get(0));
        assertEquals("subtitle", node.layoutId);

        content.shown = false;
        composer.setContent(content);
        assertFalse(node.isAttached);

        // Shown again, the layout node is a new one with a new, attached node.
        content.shown = true;
        composer.setContent(content);
        assertNotSame(node, content.emitted.getNodes().get(0));
        assertTrue(content.emitted.getNodes().get(0).isAttached);
    }

    /** A focus target that records the requests it takes. */
    static final class Focusable extends NodeBase implements FocusTarget {
        final List<Integer> requests = new java.util.ArrayList<>();

        @Override
        public boolean hasKind(int focusDirection) {
            requests.add(focusDirection);
            return true;
        }
    }

    static final class FocusableElement extends StateHolder5 {
        final Focusable node = new Focusable();

        @Override
        public NodeBase getState() {
            return node;
        }

        @Override
        public void setState(NodeBase state) {
        }
    }

    /** Emits a box with a focusRequester modifier and, while shown, a focusable field inside it. */
    static final class FocusContent implements Function2 {
        final FocusRequesterElement requesterElement = new FocusRequesterElement();
        final FocusableElement focusable = new FocusableElement();
        boolean shown = true;

        static void emit(Composer composer, Modifier modifier, Runnable children) {
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKeys.factory);
            } else {
                composer.useNode();
            }
            composer.apply(modifier, ComposeNodeKeys.modifier);
            children.run();
            composer.endNode();
        }

        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            emit(composer, requesterElement, () -> {
                composer.startReplaceGroup(3);
                if (shown) {
                    emit(composer, focusable, () -> { });
                }
                composer.endReplaceGroup();
            });
            return Unit.INSTANCE;
        }
    }

    @Test
    public void focusRequestReachesTheTargetComposedUnderItsRequester() {
        FocusContent content = new FocusContent();
        FocusRequestHandle requester = new FocusRequestHandle();
        content.requesterElement.focusRequester = requester;
        Composer composer = new Composer();
        composer.setContent(content);

        FocusRequestHandle.visitChildren(requester);
        // The request enters (FocusDirection 7) the target in the nested layout.
        assertEquals(List.of(7), content.focusable.node.requests);

        // Without the field, the requester's layout has nothing focusable under it.
        content.shown = false;
        composer.setContent(content);
        FocusRequestHandle.visitChildren(requester);
        assertEquals(1, content.focusable.node.requests.size());
        assertFalse(content.focusable.node.isAttached);
    }

    @Test
    public void tapHandlerTurnsAPressAndReleaseIntoTheValueUnderThePointer() {
        List<Object> values = new java.util.ArrayList<>();
        PointerGestureHandler handler = new PointerGestureHandler(0);
        handler.action = value -> {
            values.add(value);
            return Unit.INSTANCE;
        };
        // The track runs across the 200 x 100 node, from x 0 to x 200.
        handler.startCallback = () -> PackedOffset.box(Primitives.packFloats(0F, 50F));
        handler.endCallback = () -> PackedOffset.box(Primitives.packFloats(200F, 50F));
        LayoutNode node = leaf(200, 100);
        node.setModifier(PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, Unit.INSTANCE, handler));
        node.attach();
        node.measureAndPlace(Constraints.of(0, 200, 0, 100));

        node.dispatchPointerEvent(PointerEventData.PRESS, 50F, 20F);
        assertTrue(values.isEmpty());
        node.dispatchPointerEvent(PointerEventData.RELEASE, 50F, 20F);
        assertEquals(List.of(0.25F), values);
    }

    @Test
    public void uiDispatcherRunsTasksInOrderAndTasksTheyDispatchInTheSameDrain() {
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(android.view.Choreographer.getInstance(),
                new android.os.Handler(android.os.Looper.getMainLooper()));
        List<String> ran = new java.util.ArrayList<>();
        dispatcher.dispatch(null, () -> {
            ran.add("first");
            dispatcher.dispatch(null, () -> ran.add("queued by first"));
        });
        dispatcher.dispatch(null, () -> ran.add("second"));
        assertTrue(ran.isEmpty());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second", "queued by first"), ran);
        assertFalse(dispatcher.scheduled);
    }

    @Test
    public void aDropShadowNodeKeepsItsCachedPainterUntilItsShadowChanges() {
        SimpleDropShadowElement element = new SimpleDropShadowElement();
        element.shadow = new Shadow(4.0F, 0.0F, 0L, 0xFF000000L, 1.0F);
        SimpleDropShadowNode node = (SimpleDropShadowNode) element.getState();
        node.cache = new Object();
        element.setState(node);
        assertTrue(node.cache != null);
        element.shadow = new Shadow(8.0F, 0.0F, 0L, 0xFF000000L, 1.0F);
        element.setState(node);
        assertTrue(node.cache == null);
        assertEquals(element.shadow, node.shadow);
    }

    @Test
    public void builtWindowInsetsIncludeTheInsetsSetPerType() {
        BaseNode builder = new BaseNode() {
        };
        InsetsValue[] perType = {new InsetsValue(0, 24, 0, 0)};
        builder.internalInsets = perType;
        WindowInsetsCompat built = builder.build();
        assertEquals(24, built.toWindowInsets().getSystemWindowInsetTop());
        assertTrue(built.impl.insetsInternal == perType);
    }

    @Test
    public void aReportedActivityEventMovesTheActivitysOwnLifecycle() {
        class OwnerActivity extends android.app.Activity implements LifecycleOwner {
            final Lifecycle lifecycle = new Lifecycle(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        }
        OwnerActivity activity = new OwnerActivity();
        LifecycleUtils.registerCallback(activity, LifecycleEvent.ON_CREATE);
        assertEquals(LifecycleState.CREATED, activity.lifecycle.getCurrentState());
    }

    @Test
    public void aHostedViewIsMeasuredWithinTheConstraintsAndReportsItsSize() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        HostView host = new HostView(context) {
            @Override
            public void refreshLayout() {
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            }

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
            }
        };
        host.setLayoutParams(new android.view.ViewGroup.LayoutParams(50, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        host.addView(new android.view.View(context));
        ViewMeasurePolicy policy = new ViewMeasurePolicy();
        policy.view = host;
        MeasureResult result = policy.measure(new LayoutNode(), List.of(), Constraints.of(0, 100, 0, 80));
        // A fixed width of 50 stays 50; a wrapped height may take up to the maximum.
        assertEquals(50, result.getWidth());
        assertEquals(80, result.getHeight());
    }

    @Test
    // The legacy graphics shadows cut no path segments; the native ones do.
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void trimRangePastTheEndOfAPathWrapsIntoTwoPieces() {
        TrimPathContent line = new TrimPathContent();
        line.paths = java.util.Arrays.asList(new HorizontalTo(100f));
        line.sourcePath = PathFactory.create();
        line.trimmedPath = PathFactory.create();
        line.pathMeasure = kotlin.LazyKt.lazy(PathMeasureHolder::new);
        line.trimStart = 0.8f;
        line.trimEnd = 1.0f;
        line.trimOffset = 0.1f;
        line.pathDirty = true;

        // No fill or stroke: draw only rebuilds the path and its trim.
        line.draw(null);

        // 0.9..1.0 and 0.0..0.1 of the 100 px line: two contours of 10 px each.
        android.graphics.PathMeasure measure = new android.graphics.PathMeasure(((PathHandle) line.trimmedPath).path, false);
        java.util.List<Float> pieces = new java.util.ArrayList<>();
        do {
            pieces.add(measure.getLength());
        } while (measure.nextContour());
        assertEquals(2, pieces.size());
        assertEquals(10f, pieces.get(0), 0.01f);
        assertEquals(10f, pieces.get(1), 0.01f);
        assertFalse(line.pathDirty);
    }

    @Test
    public void shadowElementUpdatePushesNewShadowToAttachedNodesLayer() {
        ShadowGraphicsLayerElement element = new ShadowGraphicsLayerElement();
        element.elevation = 4.0f;
        element.clip = true;
        element.spotColor = 5L;
        ShadowNode node = (ShadowNode) element.getState();
        LayoutNode layout = new LayoutNode();
        node.attach(layout);

        element.elevation = 8.0f;
        element.setState(node);

        // The wrapped coordinator's block now sets the element's current values on the layer.
        float[] elevation = new float[1];
        long[] spot = new long[1];
        boolean[] clip = new boolean[1];
        layout.outerCoordinator.wrapped.layerBlock.invoke(new GraphicsLayerScope() {
            public void setAlpha(float alpha) { }
            public void setScaleX(float scaleX) { }
            public void setScaleY(float scaleY) { }
            public void setClipEnabled(boolean enabled) { clip[0] = enabled; }
            public void setOutline(Object shape) { }
            public void setMode(int strategy) { }
            public void setShadowElevation(float value) { elevation[0] = value; }
            public void setAmbientShadowColor(long color) { }
            public void setSpotShadowColor(long color) { spot[0] = color; }
        });
        assertEquals(8.0f, elevation[0], 0.0f);
        assertEquals(5L, spot[0]);
        assertTrue(clip[0]);

        // A detached node keeps its new block to itself.
        node.detach();
        Object pushed = layout.outerCoordinator.wrapped.layerBlock;
        element.setState(node);
        assertTrue(pushed == layout.outerCoordinator.wrapped.layerBlock);
        assertFalse(node.callback == pushed);
    }
}
