/*
 * One Function2 class stands in for many two-argument lambdas, chosen by the variant fixed at
 * construction. Variants 0 to 5 are identical composable restart bodies that skip their group when
 * the changed flags don't call for execution, and 6 to 8 merge coroutine contexts. Many others
 * turn the second argument into a list or map of its parts, some converting parts through
 * SpanUtils with the Scope passed first. The rest unwrap a single field, increment an Integer,
 * forward to a helper or build a pair of animations. Lists come from CollectionsKt.listOf, so
 * element order is the order the array is filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction implements Function2 {

    public final int variant;

    public DispatchFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags is passed through, and the second argument is false only when the
                // low two bits equal 2: flags 2 gives shouldExecute(0, false), flags 3 gives (1,
                // true). When the scope declines, the group is skipped.
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer scope = (Composer) obj;
                int flags = (Integer) obj2;
                if (!scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    scope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Adds the element to the context while keeping the interceptor outermost.
                CoroutineContext context = (CoroutineContext) obj;
                CoroutineContextElement element = (CoroutineContextElement) obj2;
                // Result starts as the bare element, which is returned as is when removing the
                // element's key leaves the empty context.
                CoroutineContext result = element;
                CoroutineContext remaining = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    CoroutineContextKey key = ContinuationInterceptor.KEY;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                    if (interceptor == null) {
                        // No interceptor to reposition, so the element is simply appended to what
                        // remains.
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(key);
                        if (rest == empty) {
                            // Only the interceptor remained, so the result is Combined(element,
                            // interceptor).
                            result = new CombinedContext(result, interceptor);
                        } else {
                            CombinedContext combined = new CombinedContext(rest, element);
                            result = new CombinedContext(combined, interceptor);
                        }
                    }
                }
                return result;
            }
            case 7:
                // Cases 7 and 8 leave merging to the context's own plus.
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 8:
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 9:
                ((Boolean) obj).booleanValue();
                // The first argument is returned unchanged; a null would fail at the unboxing call
                // above.
                return (Boolean) obj;
            case 10: {
                Object[] values = new Object[3];
                SetupPager state = (SetupPager) obj2;
                values[0] = state.getCurrentPage();
                // The offset fraction is clamped to the range -0.5 to 0.5, so 0.8 is saved as 0.5.
                values[1] = RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5f, 0.5f);
                values[2] = state.pageCount();
                // Saved as page, clamped offset, page count, in that order.
                return CollectionsKt.listOf(values);
            }
            case 11:
                ((Function1) obj2).invoke((DrawScope) obj);
                return Unit.INSTANCE;
            case 12: {
                Integer[] values = new Integer[2];
                d51 listState = (d51) obj2;
                values[0] = listState.e.b.g();
                values[1] = listState.e.c.g();
                return CollectionsKt.listOf(values);
            }
            case 13: {
                Map map = ((SaveableStateRegistry) obj2).performSave();
                // An empty save result is turned into null, so callers get null rather than an
                // empty map when there is nothing to keep.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
            case 14: {
                int index = (Integer) obj;
                String str = (String) obj2;
                // Arguments are swapped on the way through: resolve takes the string first and the
                // index second.
                return HeadsetController.resolve(str, index);
            }
            case 15: {
                Composer restartGroup = (Composer) obj;
                int flags = (Integer) obj2;
                if (restartGroup.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    throw null;
                }
                restartGroup.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                Easing easing = LayoutKit.FAST_OUT_SLOW_IN;
                // Both transitions use the same resolve arguments and mask 125, which keeps only
                // slide. They differ only in their WidthOffset and HorizontalSlide arguments.
                TweenSpec animationSpecResolve = LayoutKit.tween(550, 0, easing, 2);
                HorizontalSlide wrapper = new HorizontalSlide(new WidthOffset(4), 2);
                SlideParams slide = new SlideParams(wrapper, animationSpecResolve);
                TransitionData transitionData = new TransitionData(null, slide, null, null, null, 125);
                EnterAnimation colors = new EnterAnimation(transitionData);
                TweenSpec animationSpecResolve2 = LayoutKit.tween(550, 0, easing, 2);
                HorizontalSlide wrapper2 = new HorizontalSlide(new WidthOffset(0), 4);
                SlideParams slide2 = new SlideParams(wrapper2, animationSpecResolve2);
                TransitionData transitionData2 = new TransitionData(null, slide2, null, null, null, 125);
                ExitAnimation deviceInfo2 = new ExitAnimation(transitionData2);
                // Enter animation first, exit animation second.
                return new Pair(colors, deviceInfo2);
            }
            case 17:
                SetupScreenKt.DividerLine(ChangedFlags.update(1), (Composer) obj);
                return Unit.INSTANCE;
            case 18:
                // Adds one to the first argument; the second is ignored.
                return Integer.valueOf(((Integer) obj) + 1);
            case 19: {
                SaveableStateHolder env = (SaveableStateHolder) obj2;
                Map map = env.savedStates;
                ScatterTable table = env.registries;
                Object[] keys = table.keys;
                Object[] entries = table.values;
                long[] metadata = table.metadata;
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the table, eight metadata bytes per group.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group is skipped whole when each of its eight bytes has the high bit
                        // set and the low bit clear, since none of those bytes passes the
                        // below-128 test further down; the literal on the right equals
                        // 0x8080808080808080.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The expression yields 8 for every group before lastGroup and 7 for
                            // lastGroup itself: with a metadata array of length 3, lastGroup is 1,
                            // group 0 scans 8 slots and group 1 scans 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    // Keys and values share one index, group times 8 plus slot, so
                                    // group 2 slot 3 reads entry 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((SaveableStateRegistry) entries[index]).performSave();
                                    // An empty save removes any earlier saved map for that key; a
                                    // non-empty one replaces it.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this break ends the
                            // walk after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Same rule as variant 13: nothing saved yields null instead of an empty map.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
            case 20:
                // Returns the second argument untouched and ignores the first.
                return obj2;
            case 21: {
                Object[] values = new Object[2];
                Scope scope = (Scope) obj;
                TextSpan text = (TextSpan) obj2;
                values[0] = text.text;
                // Text is kept as is; its span list is converted with the SPANS converter in the
                // given scope.
                values[1] = SpanUtils.convert(text.spans, SpanUtils.SPANS, scope);
                return CollectionsKt.listOf(values);
            }
            case 22:
                // Variants 22, 25 and 27 each return the value field of the second argument.
                return ((ValueAnnotation) obj2).value;
            case 23: {
                Float[] values = new Float[2];
                TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj2;
                values[0] = textGeometricTransform.scaleX;
                values[1] = textGeometricTransform.skewX;
                // Saved as scaleX then skewX.
                return CollectionsKt.listOf(values);
            }
            case 24: {
                Object[] values = new Object[2];
                Scope scope = (Scope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                TextUnit firstLine = TextUnit.box(textIndent.firstLine);
                Converter converter = SpanUtils.TEXT_UNIT;
                // Both indents are boxed to TextUnit and converted with the same converter, first
                // line before the rest.
                values[0] = SpanUtils.convert(firstLine, converter, scope);
                values[1] = SpanUtils.convert(TextUnit.box(textIndent.restLine), converter, scope);
                return CollectionsKt.listOf(values);
            }
            case 25:
                return ((FieldHolder) obj2).value;
            case 26: {
                Object[] values = new Object[2];
                Scope scope = (Scope) obj;
                NamedContent success = (NamedContent) obj2;
                values[0] = success.name;
                values[1] = SpanUtils.convert(success.content, SpanUtils.CONTENT, scope);
                return CollectionsKt.listOf(values);
            }
            case 27:
                return ((WrappedValue) obj2).value;
            case 28: {
                Scope scope = (Scope) obj;
                List list = (List) obj2;
                // Presized to the input, and each range is converted in order, so output index i
                // matches input index i.
                ArrayList arrayList = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(SpanUtils.convert((SpanRange) list.get(i), SpanUtils.RANGE, scope));
                }
                return arrayList;
            }
            default: {
                Integer[] values = new Integer[2];
                PackedValue packedValue = (PackedValue) obj2;
                // The high 32 bits become the first element and the low 32 bits the second: packed
                // 0x0000000500000007 gives 5 and 7. A low half of 0xFFFFFFFF turns into -1 after
                // the cast.
                values[0] = (int) (packedValue.packed >> 32);
                values[1] = (int) (packedValue.packed & 0xffffffffL);
                return CollectionsKt.listOf(values);
            }
        }
    }
}
