/*
 * Implements many small one-argument functions in one class, with behaviour picked by caseId;
 * shared instances CASE_0 to CASE_25 are built once in the static block. invoke casts its argument
 * to the type its case expects, so any other type throws ClassCastException. Many cases ignore the
 * argument and return Unit or a constant. Others act on layout or layer nodes only while those are
 * attached, asking for measure, layout or redraw. Cases 20 and 21 read a SourcedValue, case 26
 * repacks the low half of an IntSize, and every other id returns TRUE.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchFunction extends Lambda implements Function1 {
  public static final SwitchFunction CASE_0;
  public static final SwitchFunction CASE_1;
  public static final SwitchFunction CASE_2;
  public static final SwitchFunction CASE_3;
  public static final SwitchFunction CASE_4;
  public static final SwitchFunction CASE_5;
  public static final SwitchFunction CASE_6;
  public static final SwitchFunction CASE_7;
  public static final SwitchFunction CASE_8;
  public static final SwitchFunction CASE_9;
  public static final SwitchFunction CASE_10;
  public static final SwitchFunction CASE_11;
  public static final SwitchFunction CASE_12;
  public static final SwitchFunction CASE_13;
  public static final SwitchFunction CASE_14;
  public static final SwitchFunction CASE_15;
  public static final SwitchFunction CASE_16;
  public static final SwitchFunction CASE_17;
  public static final SwitchFunction CASE_18;
  public static final SwitchFunction CASE_19;
  public static final SwitchFunction CASE_20;
  public static final SwitchFunction CASE_21;
  public static final SwitchFunction CASE_22;
  public static final SwitchFunction CASE_23;
  public static final SwitchFunction CASE_24;
  public static final SwitchFunction CASE_25;
  public final int caseId;

  /**
   * The second argument is ignored, and the arity is always 1.
   */
  public SwitchFunction(int caseId, Object unused) {
    super(1);
    this.caseId = caseId;
  }

  /**
   * The arity is passed to Lambda; every static instance uses 1.
   */
  public SwitchFunction(int arity, int caseId) {
    super(arity);
    this.caseId = caseId;
  }

  static {
    CASE_0 = new SwitchFunction(1, 0);
    CASE_1 = new SwitchFunction(1, 1);
    CASE_2 = new SwitchFunction(1, 2);
    CASE_3 = new SwitchFunction(1, 3);
    CASE_4 = new SwitchFunction(1, 4);
    CASE_5 = new SwitchFunction(1, 5);
    CASE_6 = new SwitchFunction(1, 6);
    CASE_7 = new SwitchFunction(1, 7);
    CASE_8 = new SwitchFunction(1, 8);
    CASE_9 = new SwitchFunction(1, 9);
    CASE_10 = new SwitchFunction(1, 10);
    CASE_11 = new SwitchFunction(1, 11);
    CASE_12 = new SwitchFunction(1, 12);
    CASE_13 = new SwitchFunction(1, 13);
    CASE_14 = new SwitchFunction(1, 14);
    CASE_15 = new SwitchFunction(1, 15);
    CASE_16 = new SwitchFunction(1, 16);
    CASE_17 = new SwitchFunction(1, 17);
    CASE_18 = new SwitchFunction(1, 18);
    CASE_19 = new SwitchFunction(1, 19);
    CASE_20 = new SwitchFunction(1, 20);
    CASE_21 = new SwitchFunction(1, 21);
    CASE_22 = new SwitchFunction(1, 22);
    CASE_23 = new SwitchFunction(1, 23);
    CASE_24 = new SwitchFunction(1, 24);
    CASE_25 = new SwitchFunction(1, 25);
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (caseId) {
      case 0:
        IntSize it = (IntSize) obj;
        // Ignores the size and always returns a boxed zero size.
        return IntSize.box(0L);
      case 1:
        Number it2 = (Number) obj;
        // Returns 0 for every Number; the intValue call still throws on a null argument.
        it2.intValue();
        return Integer.valueOf(0);
      case 2:
        PairMatcher it3 = (PairMatcher) obj;
        return PairDefaults.DEFAULT;
      case 3:
        EventArg it4 = (EventArg) obj;
        return unit;
      case 4:
        EventArg it5 = (EventArg) obj;
        return unit;
      case 5:
        DrawScope it6 = (DrawScope) obj;
        return unit;
      case 6:
        LayerNode it7 = (LayerNode) obj;
        // Works only on an attached node whose coordinator's n flag is clear. If the element's
        // block is null, each live entry of the set q is passed to I0 and the set is cleared.
        // Otherwise r0 is called and the block is stored in j.
        if (it7.isAttached()) {
          i91 scope = it7.coordinator;
          if (!scope.n) {
            Function1 e = it7.element.getBlock();
            Index mutableScatterSet = scope.q;
            if (e == null) {
              if (mutableScatterSet != null) {
                Object[] objArr = mutableScatterSet.elements;
                long[] metadata = mutableScatterSet.metadata;
                // Each metadata long packs eight one-byte slot controls; length is the index of
                // the last group the loop visits.
                int length = metadata.length - 2;
                if (length >= 0) {
                  int idx = 0;
                  while (true) {
                    long value = metadata[idx];
                    // Skip metadata groups where every slot is empty or deleted.
                    if (((~value << 7) & value & 0x8080808080808080L) != -9187201950435737472L) {
                      // The unsigned shift gives 0 while idx is below length and 1 when idx equals
                      // length. Example: with length 2, groups 0 and 1 scan 8 slots and group 2
                      // scans 7.
                      int bitCount = 8 - ((~(idx - length)) >>> 31);
                      for (int bitIdx = 0; bitIdx < bitCount; bitIdx++) {
                        // A control byte below 128 has its high bit clear, which marks a slot
                        // holding a live element.
                        if ((255 & value) < 128) {
                          // The element index is the group times eight plus the byte position; for
                          // example, group 2, byte 3 is element 19.
                          TrackedNode it8 = (TrackedNode) objArr[(idx << 3) + bitIdx];
                          scope.I0(it8);
                        }
                        // Shifts the next slot's control byte into the low eight bits for the next
                        // test.
                        value >>= 8;
                      }
                      // A group scanned with fewer than eight slots is the final one, so the walk
                      // ends there.
                      if (bitCount != 8) {
                        break;
                      }
                    }
                    if (idx == length) {
                      break;
                    }
                    idx++;
                  }
                }
                // Clearing after every live entry has been handed on makes the next run start with
                // an empty set.
                mutableScatterSet.clear();
              }
            } else {
              scope.r0(it7, 9223372034707292159L, 0L);
              scope.j = e;
            }
          }
        }
        return unit;
      case 7:
        LayoutElement it9 = (LayoutElement) obj;
        LayerHandle modifierInfo = it9.layer;
        if (modifierInfo != null) {
          ((LayerImpl) modifierInfo).invalidate();
        }
        return unit;
      case 8:
        LayoutElement it10 = (LayoutElement) obj;
        LayoutNode owner = it10.node;
        try {
          if (it10.isAttached()) {
            it10.refresh(true);
          }
          return unit;
        } catch (Throwable th) {
          // Any failure from refresh goes to the owner's rethrow; the throw null after it runs
          // only if rethrow returns, and then raises NullPointerException.
          owner.rethrow(th);
          throw null;
        }
      case 9:
        NodeWrapper it11 = (NodeWrapper) obj;
        // Cases 9 to 16 each skip detached targets, so a callback arriving after detach does
        // nothing.
        if (it11.isAttached()) {
          it11.target.invalidate();
        }
        return unit;
      case 10:
        LayoutNode it12 = (LayoutNode) obj;
        if (it12.isAttached()) {
          // Cases 10 and 11 run the same code, as do 12 and 13.
          it12.requestMeasure(false);
        }
        return unit;
      case 11:
        LayoutNode it13 = (LayoutNode) obj;
        if (it13.isAttached()) {
          it13.requestMeasure(false);
        }
        return unit;
      case 12:
        LayoutNode it14 = (LayoutNode) obj;
        if (it14.isAttached()) {
          it14.requestLayout(false);
        }
        return unit;
      case 13:
        LayoutNode it15 = (LayoutNode) obj;
        if (it15.isAttached()) {
          it15.requestLayout(false);
        }
        return unit;
      case 14:
        LayoutNode it16 = (LayoutNode) obj;
        if (it16.isAttached()) {
          LayoutNode.requestMeasureDefault(it16, false, 7);
        }
        return unit;
      case 15:
        LayoutNode it17 = (LayoutNode) obj;
        if (it17.isAttached()) {
          LayoutNode.requestLayoutDefault(it17, false, 7);
        }
        return unit;
      case 16:
        LayoutNode it18 = (LayoutNode) obj;
        if (it18.isAttached()) {
          it18.invalidateLayers();
        }
        return unit;
      case 17:
        ScopeArg it19 = (ScopeArg) obj;
        return unit;
      case 18:
        HostView it20 = (HostView) obj;
        // Uses the window attachment of the HostView, not a node's attached flag, as the guard.
        if (it20.isAttachedToWindow()) {
          it20.refreshLayout();
        }
        return unit;
      case 19:
        PlacementScope it21 = (PlacementScope) obj;
        return unit;
      case 20:
        SourcedValue it22 = (SourcedValue) obj;
        // Case 20 returns the stored current value, while case 21 reads afresh from its source on
        // every call.
        return it22.current;
      case 21:
        SourcedValue it23 = (SourcedValue) obj;
        return it23.source.read();
      case 22:
        List it24 = (List) obj;
        return unit;
      case 23:
        IndexValue it25 = (IndexValue) obj;
        int index = it25.value;
        return unit;
      case 24:
        List it26 = (List) obj;
        return unit;
      case 25:
        IndexValue it27 = (IndexValue) obj;
        int index2 = it27.value;
        return unit;
      case 26:
        IntSize it28 = (IntSize) obj;
        // Keeps the low 32 bits of it28.packedValue as an unsigned value. Example: 0x1_0000_0005 gives 5,
        // and 0xFFFFFFFF gives 4294967295, not -1.
        int it29 = (int) (it28.packedValue & 4294967295L);
        // The int is widened with the mask again, because a plain int-to-long conversion would
        // sign-extend any value at or above 2^31.
        return OffsetMath.pack(Integer.valueOf(it29).intValue() & 4294967295L);
      default:
        PredicateArg it30 = (PredicateArg) obj;
        // Any caseId without its own branch, negative ones included, casts to PredicateArg and
        // answers TRUE.
        return Boolean.TRUE;
    }
  }
}
