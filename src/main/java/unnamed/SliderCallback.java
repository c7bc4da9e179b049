/*
 * A Function1 tied to a ScrollListState. classId 0 turns a float drag delta into whole-item index
 * steps; other ids pass currentState to a consumer without recording snapshot reads. For id 0, the
 * fraction left over carries in mainAxisItemSpacing, and the target is clamped to
 * lowerBound..upperBound. The shift then goes to the slot reconcilers or, failing that, to the
 * scroll offset with a layout request. It returns the delta it treats as consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class SliderCallback implements Function1 {
   public ScrollListState state;
   public final int classId;

   public SliderCallback(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      int classId = this.classId;
      Unit unit = Unit.INSTANCE;
      Function1 readObserver = null;
      LazyLayoutSlotReconciler reconciled = null;
      ScrollListState state = (ScrollListState) this.state;
      switch (classId) {
         case 0: {
            Float deltaBox = (Float) o;
            Number original = deltaBox;
            float delta = deltaBox;
            long previousIndex = GridStateHelpers.currentIndex(state);
            // Example: a leftover of 0.3 plus a delta of 1.4 gives 1.7, which rounds to 2 and
            // leaves -0.3 for the next call.
            float accumulated = state.mainAxisItemSpacing + delta;
            long rounded = MathKt.roundToLong(accumulated);
            state.mainAxisItemSpacing = accumulated - rounded;
            // Deltas under 0.0001 in size are returned unchanged without moving, though the
            // leftover has already been updated.
            if (!(Math.abs(delta) < 0.0001F)) {
               long targetRaw = previousIndex + rounded;
               // Example: index 8 with 5 rounded steps and upper bound 10 gives target 13. That
               // clamps to 10, so consumed is 2 and clamped is true.
               long clampedTarget = RangesKt.coerceIn(targetRaw, state.lowerBound, state.upperBound);
               boolean clamped = targetRaw != clampedTarget;
               long consumed = clampedTarget - previousIndex;
               float consumedFloat = consumed;
               state.pendingDelta = consumedFloat;
               if (Math.abs(consumed) != 0L) {
                  // Positive movement sets the first flag and negative the second. Zero movement
                  // leaves both unchanged.
                  state.chainMonitor$delegate.setValue(consumedFloat > 0.0F);
                  state.recompositionTracker$delegate.setValue(consumedFloat < 0.0F);
               }

               LazyLayoutSlotReconciler current = (LazyLayoutSlotReconciler) state.overflowTracker$delegate.getValue();
               int steps = (int) consumed;
               int shift = -steps;
               // The reconcilers shift by the negated step count. A null result means the shift
               // cannot be applied there.
               LazyLayoutSlotReconciler shifted = current.normalizeInPlace(shift);
               if (shifted != null) {
                  LazyLayoutSlotReconciler nextOverflow = state.priorityOverrides;
                  // When an override reconciler exists, it must also accept the shift. If it does
                  // not, the offset path below runs and priorityOverrides keeps its old value.
                  if (nextOverflow != null) {
                     LazyLayoutSlotReconciler nested = nextOverflow.normalizeInPlace(shift);
                     if (nested != null) {
                        state.priorityOverrides = nested;
                        reconciled = shifted;
                     }
                  } else {
                     reconciled = shifted;
                  }
               }

               if (reconciled != null) {
                  state.despatchRelocations(reconciled, state.currentMode, true);
                  state.measurementTrigger.setValue(unit);
               } else {
                  NodeRef position = state.scrollPosition;
                  ScrollListState owner = position.state;
                  FloatState offsetState = position.offsetState;
                  // The offset grows by steps divided by size, for example 2 steps over size 4
                  // gives 0.5. A size of 0 adds nothing.
                  float offsetDelta = owner.size() != 0 ? (float) steps / owner.size() : 0.0F;
                  offsetState.setFloatValue(offsetState.getFloatValue() + offsetDelta);
                  LayoutRequester requester = (LayoutRequester) state.highPriorityBridges.getValue();
                  if (requester != null) {
                     requester.requestLayout();
                  }
               }

               // A clamped move returns the item count actually consumed, 2.0 in the example
               // above. Otherwise the original delta is returned.
               delta = (clamped ? Long.valueOf(consumed) : original).floatValue();
            }
            return delta;
         }
         default: {
            PositionConsumer consumer = (PositionConsumer) o;
            Snapshot snapshot = HuaweiPodsUiKt.currentSnapshot();
            if (snapshot != null) {
               readObserver = snapshot.readObserver();
            }
            // The exit in finally restores the previous snapshot and read observer even if accept
            // throws.
            Snapshot previous = HuaweiPodsUiKt.enterNonObservableSnapshot(snapshot);
            try {
               consumer.accept(state.currentState);
            } finally {
               HuaweiPodsUiKt.exitNonObservableSnapshot(snapshot, previous, readObserver);
            }
            return unit;
         }
      }
   }
}
