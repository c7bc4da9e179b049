/*
 * Sets up a pager's scroll state in its constructor. The constructor first checks the starting
 * offset fraction. It then wires the scroll position, a derived settled state, the prefetch
 * scheduler and its prefetch state, interaction and bounds trackers, and the mutable flags, each
 * of which starts false. Several helper lambdas get a back-reference to this pager before they are
 * published. Each publication is guarded by a store-store fence, so the reference is not stored
 * before the helper's fields. The page count is not fixed: it comes from an Action that is held in
 * mutable state and run on each read.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PagerStateImpl extends Context2 {
    /**
     * The saver is built from two mapping functions, DispatchFunction kind 10 and
     * ConfigValueMapper kind 21.
     */
    public static final SavedStateController Saver = SettingsScreenUnused.saverOf(new DispatchFunction(10), new ConfigValueMapper(21));
    public final AnimatedState pageCountState;

    public PagerStateImpl(int i, float f, Action action) {
        double d = f;
        // The negated form also rejects NaN, because every comparison with NaN is false. Example:
        // 0.6 fails the upper bound, -0.5 passes, and NaN fails both checks.
        if (!(-0.5d <= d) || !(d <= 0.5d)) {
            Preconditions.fail("currentPageOffsetFraction " + f + " is not within the range -0.5 to 0.5");
        }
        // The drag offset starts from the FloatMath value of 0L.
        this.dragOffset = StateFactory.mutableState(FloatMath.of(0L));
        ScrollPosition position = new ScrollPosition();
        position.pagerState = this;
        position.pageState = new IntStateHolder(i);
        position.offsetState = new FloatStateHolder(f);
        position.rangeState = new IndexRange(i);
        // The fence keeps the stores to position's fields ordered before the store that publishes
        // position in scrollPosition.
        VarHandle.storeStoreFence();
        this.scrollPosition = position;
        this.pageIndex = i;
        // maxOffset starts at Long.MAX_VALUE.
        this.maxOffset = Long.MAX_VALUE;
        PagerLambda settledLambda = new PagerLambda(0);
        settledLambda.pagerState = this;
        VarHandle.storeStoreFence();
        this.settledState = ExceptionUtils.deriveState(settledLambda);
        this.scrollEnabled = true;
        LayoutSnapshot layoutSnapshot = LayoutDefaults.emptyLayout;
        MutationPolicy policy = MutationPolicy.DEFAULT_POLICY;
        this.layoutState = new AnimatedState(layoutSnapshot, policy);
        this.initialLayout = LayoutDefaults.initial;
        this.interactions = BluetoothUtils.create();
        // targetPage starts at -1, while settledPage starts at the initial page i.
        this.targetPage = new IntStateHolder(-1);
        this.settledPage = new IntStateHolder(i);
        EqualityPolicy equalityPolicy = EqualityPolicy.DEFAULT;
        ModeIndexSupplier modeIndex = new ModeIndexSupplier(0);
        modeIndex.pagerState = this;
        VarHandle.storeStoreFence();
        StateFactory.derived(modeIndex, equalityPolicy);
        ModeIndexSupplier modeIndex2 = new ModeIndexSupplier(1);
        modeIndex2.pagerState = this;
        VarHandle.storeStoreFence();
        StateFactory.derived(modeIndex2, equalityPolicy);
        PagerLambda schedulerLambda = new PagerLambda(1);
        schedulerLambda.pagerState = this;
        VarHandle.storeStoreFence();
        PrefetchScheduler scheduler = new PrefetchScheduler(schedulerLambda);
        this.prefetchScheduler = scheduler;
        StateLambda stateLambda = new StateLambda(27, false);
        stateLambda.owner = this;
        VarHandle.storeStoreFence();
        ModeIndexSupplier modeIndex3 = new ModeIndexSupplier(2);
        modeIndex3.pagerState = this;
        VarHandle.storeStoreFence();
        PrefetchState prefetch = new PrefetchState();
        prefetch.source = stateLambda;
        TransitionMap emptyMap = Defaults3.EMPTY;
        prefetch.activeItems = new TransitionMap();
        prefetch.itemSet = new ItemSet();
        int emptySize = IntLists.EMPTY_SIZE;
        prefetch.indexMap = new IntItemMap();
        prefetch.pendingItems = new TransitionMap();
        // The prefetch indexes start with lastIndex at -1 and with minIndex above maxIndex.
        prefetch.lastIndex = -1;
        prefetch.minIndex = Integer.MAX_VALUE;
        prefetch.maxIndex = Integer.MIN_VALUE;
        // The prefetch state shares the same PrefetchScheduler instance that was stored in
        // prefetchScheduler above.
        prefetch.scheduler = scheduler;
        DeferredAction deferred = new DeferredAction(11);
        deferred.action = modeIndex3;
        VarHandle.storeStoreFence();
        prefetch.onPrefetch = deferred;
        VarHandle.storeStoreFence();
        this.prefetchState = prefetch;
        this.interactionTracker = new InteractionTracker();
        this.boundsTracker = new BoundsTracker();
        this.remeasureState = StateFactory.mutableState(null);
        IntBox intBox = new IntBox(1);
        intBox.owner = this;
        VarHandle.storeStoreFence();
        this.remeasureHandle = intBox;
        BitPacker.pack(0, 0, 0, 0, 15);
        this.layoutTracker = new LayoutTracker();
        this.firstSignal = SignalFactory.create();
        this.secondSignal = SignalFactory.create();
        Boolean bool = Boolean.FALSE;
        this.forwardState = StateFactory.mutableState(bool);
        this.backwardState = StateFactory.mutableState(bool);
        this.forwardDone = StateFactory.mutableState(bool);
        this.backwardDone = StateFactory.mutableState(bool);
        // Keeping the Action in mutable state lets the page-count source be swapped later by
        // writing a new Action.
        this.pageCountState = StateFactory.mutableState(action);
    }

    @Override
    public final int getPageCount() {
        // The Action is run on every call, so the count is worked out afresh each time and never
        // cached.
        return ((Number) ((Action) this.pageCountState.getValue()).invoke()).intValue();
    }
}
