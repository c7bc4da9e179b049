/*
 * Bundles many small callbacks into one Action whose invoke method dispatches on a fixed branch
 * number and casts the two captured objects, receiver and argument, to the types that branch
 * expects. Each branch reads or writes state owned by those objects. Some store a value into a
 * holder or mutable state, some walk tables or hash maps, and some drive Android services such as
 * the clipboard, pending intents or headset views. Most branches return Unit.INSTANCE; others
 * return a computed result such as a path pair, a name map, an item provider or a packed position.
 * Callers must pair each branch with matching objects, since a mismatch only surfaces as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.TextView;
import android.widget.Toast;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// One action class shared by many small callbacks; the branch selects which one runs.
public final class SwitchThunk implements Action {
   /**
    * Fixed at construction, so one instance always runs the same case in invoke.
    */
   public final int branch;

   /**
    * Untyped so every branch can share these fields; each case casts them to its own types, so a
    * wrong pairing fails on invoke, not at construction.
    */
   public Object receiver;
   public Object argument;

   public SwitchThunk(int branch, Object receiver, Object argument) {
      this.branch = branch;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Leaves receiver and argument null; they are public and mutable, so a branch that dereferences
    * them needs them assigned before invoke.
    */
   public SwitchThunk(int branch) {
      this.branch = branch;
   }
      @Override
      public final Object invoke() {
         // Any branch number not matched below, negatives included, falls through to the default
         // case.
         switch (this.branch) {
      case 0 -> {
               ActionFunction function = (ActionFunction)this.receiver;
               Payload wrapper = (Payload)this.argument;
               // The function receives the payload's inner value, not the wrapper itself.
               function.invoke(wrapper.value);
               return Unit.INSTANCE;
            }
      case 1 -> {
               Holder holder = (Holder)this.receiver;
               Action action = (Action) this.argument;
               // Runs the action now and stores its result, so later reads of the holder see that
               // value without rerunning the action.
               holder.value = action.invoke();
               return Unit.INSTANCE;
            }
      case 2 -> {
               Sink sink = (Sink)this.receiver;
               Object value = this.argument;
               sink.accept(value);
               return Unit.INSTANCE;
            }
      case 3 -> {
               ToggleController controller = (ToggleController)this.receiver;
               Action action = (Action)this.argument;
               // Only replaces the listener; nothing is invoked here.
               controller.listener = action;
               return Unit.INSTANCE;
            }
      case 4 -> {
               PainterNode node = (PainterNode)this.receiver;
               DrawScope scope = (DrawScope)this.argument;
               // Recomputes the painter from the scope's current size and layout direction on
               // every run, replacing any earlier cached one.
               node.cachedPainter = node.scale.compute(scope.size.getSize(), scope.getLayoutDirection(), scope);
               return Unit.INSTANCE;
            }
      case 5 -> {
               EditCommand command = (EditCommand)this.receiver;
               MutableState state = (MutableState)this.argument;
               // State is written only when the selection ids differ or the compositions differ,
               // so an identical command causes no state change.
               if (!Ids.equalsId(command.selection, ((EditCommand)state.getValue()).selection)
                  || !Objects2.equalsNullSafe(command.composition, ((EditCommand)state.getValue()).composition)) {
                  state.setValue(command);
               }

               return Unit.INSTANCE;
            }
      case 6 -> {
               Node node = (Node)this.receiver;
               Text text = (Text)this.argument;
               // A null node short-circuits to the given text without any listener pass.
               if (node == null) {
                  return text;
               } else {
                  Stack callbacks = node.listeners;
                  Object result;
                  // With no listeners the current text is kept, and no Change is allocated.
                  if (callbacks.isEmpty()) {
                     result = node.current;
                  } else {
                     Change change = new Change();
                     change.original = node.current;
                     change.updated = node.current;
                     // The fence makes the Change's fields visible before listeners receive it.
                     VarHandle.storeStoreFence();

                     // Size is read once and listeners run in stack order; each may overwrite
                     // change.updated, so the last write wins. For example, listeners setting A
                     // and then B leave B as the result.
                     int size = callbacks.size();
                     for (int i = 0; i < size; i++) {
                        ActionFunction c = (ActionFunction)callbacks.get(i);
                        c.invoke(change);
                     }

                     result = change.updated;
                  }

                  // The result is stored back even when null, but the caller then gets the
                  // passed-in text instead.
                  node.current = (Text)result;
                  return result != null ? result : text;
               }
            }
      case 7 -> {
               Cursor cursor = (Cursor)this.receiver;
               Object stateObject = this.argument;
               AnimationScope slots = cursor.scope;
               Table table = slots.table;
               // The finally block below closes this reader even if a lookup throws.
               Walker iterator = table.openReader();

               // Find the first group or slot holding the state object, directly or inside a Tag.
               Hit match = null;
               try {
                  search:
                  for (int group = 0; group < table.size; group++) {
                     if (iterator.hasData(group)) {
                        Object item = iterator.dataAt(group);
                        // Matches the object itself or a Tag wrapping it, by identity rather than
                        // equals.
                        if (item == stateObject || (item instanceof Tag tag ? tag.value : null) == stateObject) {
                           match = new Hit(group, null);
                           // No inner loop is open here, so this plain break ends the group scan.
                           break;
                        }
                     }

                     int[] arr = iterator.groups;
                     // Each group takes five ints in the groups array, and the fifth holds its
                     // first slot index. A group's slots end where the next group's slots start,
                     // or at slotCount for the last group. For example, starts of 3 and 7 for
                     // groups 0 and 1 give group 0 four slots.
                     int start = arr[group * 5 + 4];
                     int next = group + 1;
                     int end;
                     if (next < iterator.groupCount) {
                        end = arr[next * 5 + 4];
                     } else {
                        end = iterator.slotCount;
                     }

                     int offset = end - start;
                     for (int j = 0; j < offset; j++) {
                        Object item = iterator.slotAt(group, j);
                        if (item == stateObject || (item instanceof Tag tag ? tag.value : null) == stateObject) {
                           match = new Hit(group, j);
                           // The labeled break leaves both loops at once; a plain break would end
                           // only the slot loop and keep scanning groups.
                           break search;
                        }
                     }
                  }
               } finally {
                  iterator.close();
               }

               List path;
               if (match != null) {
                  int group = match.group;
                  Integer slot = match.slot;
                  // A fresh reader is opened because the search reader was already closed.
                  Walker reader = table.openReader();
                  ArrayList values;
                  try {
                     values = MutableVector.collectPathValues(reader, group, slot);
                  } finally {
                     reader.close();
                  }

                  // The collected path values come first, followed by the scope's items.
                  path = CollectionUtils.plus(values, slots.getItems());
               } else {
                  // With no match the path is empty, but the pending value is still returned in
                  // the pair.
                  path = EmptyList.INSTANCE;
               }

               return new Pair(path, slots.pending);
            }
      case 8 -> {
               ComposeModifier modifier = (ComposeModifier)this.receiver;
               Action prev = (Action) this.argument;
               // Calls prev first to get the key, then measures with it and wraps the resulting
               // list.
               return Wrapper.of(Collections2.toList(modifier.measureSize((Key) prev.invoke())));
            }
      case 9 -> {
               Router router = (Router)this.receiver;
               ComposeState view = (ComposeState)this.argument;
               router.state.set(view);
               return Unit.INSTANCE;
            }
      case 10 -> {
               Holder holder = (Holder)this.receiver;
               Source block = (Source)this.argument;
               // Launches the block on the Default dispatcher and keeps the returned handle in the
               // holder.
               holder.value = CoroutineBuilders.launch(block, Dispatchers.Default);
               return Unit.INSTANCE;
            }
      case 11 -> {
               Selection record = (Selection)this.receiver;
               MutableState cb = (MutableState)this.argument;
               cb.setValue(record);
               return Unit.INSTANCE;
            }
      case 12 -> {
               AnimationScope cursor = (AnimationScope)this.receiver;
               Request cb = (Request)this.argument;
               // The trailing true is passed unchanged for every request.
               cursor.update(cb.content, cb.parameter, cb.anchor, true);
               return Unit.INSTANCE;
            }
      case 13 -> {
               Annotated source = (Annotated)this.receiver;
               Scope context = (Scope)this.argument;
               // Keeps names in first-seen order, each mapped to the index of the element that
               // declared it.
               LinkedHashMap results = new LinkedHashMap();
               Configuration nameStrategy = context.configuration;
               // Resolution runs before the element count and annotations are read.
               Resolver.resolve(context, source);
               int size = source.size();

               for (int i = 0; i < size; i++) {
                  Iterable annotations = source.annotationsAt(i);
                  ArrayList destination = new ArrayList();

                  for (Object element : annotations) {
                     // Only Alias annotations are kept, and of those only the first is used.
                     if (element instanceof Alias) {
                        destination.add(element);
                     }
                  }

                  Alias alias = (Alias)CollectionUtils.firstOrNull(destination);
                  if (alias != null) {
                     String[] names = alias.names();
                     // An element with no Alias or with a null names array contributes nothing.
                     if (names != null) {
                        int aliases = names.length;

                        for (int j = 0; j < aliases; j++) {
                           String name = names[j];
                           String kindName;
                           if (Objects2.equalsNullSafe(source.kind(), Kind.ENUM)) {
                              kindName = "enum value";
                           } else {
                              kindName = "property";
                           }

                           // A repeated name, whether from another element or from the same alias,
                           // aborts the whole pass with a Failure naming both elements. For
                           // example, if element 0 and element 2 both list x, the message names
                           // element 2 as suggesting a name already held by element 0.
                           if (results.containsKey(name)) {
                              String message = "The suggested name '"
                                 + name
                                 + "' for "
                                 + kindName
                                 + ' '
                                 + source.nameAt(i)
                                 + " is already one of the names for "
                                 + kindName
                                 + ' '
                                 + source.nameAt(((Number)MapFactory.getOrFail(results, name)).intValue())
                                 + " in "
                                 + source;
                              throw new Failure(Diagnostic.create(-1, message, null, null, null));
                           }

                           results.put(name, i);
                        }
                     }
                  }
               }

               Object diagnostics;
               // An empty result is replaced by the shared empty map instead of returning the new
               // LinkedHashMap.
               if (results.isEmpty()) {
                  diagnostics = EmptyMap.INSTANCE;
               } else {
                  diagnostics = results;
               }

               return diagnostics;
            }
      case 14 -> {
               LazyValue payload = (LazyValue)this.receiver;
               Context2 layout = (Context2)this.argument;
               // The record is read once here, and both the calc and the provider receive that
               // same record.
               Record record = (Record)payload.getValue();
               Calc loader = new Calc((Spec)layout.owner.spec.getValue(), record);
               LazyItemProvider state = new LazyItemProvider();
               state.layout = layout;
               state.record = record;
               state.calc = loader;
               // The fence publishes the provider's fields before it is returned.
               VarHandle.storeStoreFence();
               return state;
            }
      case 15 -> {
               Model pdaf = (Model)this.receiver;
               Env listener = (Env)this.argument;
               // The session starts with an empty map.
               return new Session(pdaf, EmptyMap.INSTANCE, listener);
            }
      case 16 -> {
               Stack stack = (Stack)this.receiver;
               Context context = (Context) this.argument;
               // Pops the top entry while more than one remains. With one or none left, an
               // Activity context is finished instead, and any other context leaves everything
               // unchanged.
               if (stack.size() > 1) {
                  stack.remove(Collections2.lastIndex(stack));
               } else if (context instanceof Activity) {
                  Activity activity = (Activity)context;
                  activity.finish();
               }

               return Unit.INSTANCE;
            }
      case 17 -> {
               Context prev = (Context)this.receiver;
               String publish = (String) this.argument;
               // getSystemService may return null; then nothing is copied, but the toast still
               // shows.
               ClipboardManager clipboard = (ClipboardManager)prev.getSystemService(ClipboardManager.class);
               if (clipboard != null) {
                  ClipData value = ClipData.newPlainText("HuaweiPods QQ", publish);
                  clipboard.setPrimaryClip(value);
               }

               // Duration 0 makes this a short toast, shown from the given context.
               Toast.makeText(prev, 2131362155, 0).show();
               return Unit.INSTANCE;
            }
      case 18 -> {
               HeadsetController controller = (HeadsetController)this.receiver;
               View root = (View) this.argument;
               // Reapplies the route reported by currentRoute to the given view.
               controller.applyRoute(root, HeadsetController.currentRoute());
               return Unit.INSTANCE;
            }
      case 19 -> {
               View root = (View)this.receiver;
               String reason = (String) this.argument;
               HeadsetController.instance.getClass();
               // Initialization runs before any route lookup.
               HeadsetController.ensureInit();
               DeviceModel existing = HeadsetController.findRoute(root);
               DeviceModel fallback;
               // A route already found for this view is preferred; otherwise a default route is
               // built with false as its second argument.
               if (existing != null) {
                  fallback = existing;
               } else {
                  fallback = HeadsetController.defaultRoute(root, false);
               }

               ArrayList textViews = HeadsetController.textViewsOf(root);
               // Gathers the displayed text of each text view under root, in list order, so a
               // route can be derived from the labels.
               ArrayList labels = new ArrayList(IterableUtils.withCapacity(textViews, 10));

               int count = textViews.size();
               for (int i = 0; i < count; i++) {
                  labels.add(((TextView)textViews.get(i)).getText());
               }

               DeviceModel texts = RouteFactory.fromTexts(labels);
               HeadsetController controller = HeadsetController.instance;
               controller.getClass();
               DeviceModel expected = HeadsetController.currentRoute();
               String pending = HeadsetController.pendingTag;
               boolean flag = HeadsetController.flag;
               Map cache = HeadsetController.cache;
               int cacheSize;
               // The size is read while holding the cache's monitor, and the lock is released
               // before resolve runs.
               synchronized (cache) {
                  cacheSize = cache.size();
               }

               // The final route is resolved from the fallback, the label-derived route, the
               // expected route, the pending tag, the flag and the cache size.
               DeviceModel route = RouteFactory.resolve(fallback, texts, expected, pending, flag, cacheSize);
               controller.applyRoute(root, route);
               HeadsetController.publish(root, route, null);
               // compareAndSet posts the refresh task only when scheduled was false, so later
               // calls skip posting while it stays true.
               if (HeadsetController.scheduled.compareAndSet(false, true)) {
                  HeadsetController.handler.post(HeadsetController.refreshTask);
               }

               String message = "MiLink headset detail refreshed route=" + route + " reason=" + reason;
               // The message is always built but logged only when the level is at least 2 and a
               // module is attached.
               if (LogLevel.current() >= 2) {
                  XposedModule module = HookLogger.xposed;
                  if (module != null) {
                     module.log(4, "HuaweiPods-MiLink", message);
                  }
               }

               return Unit.INSTANCE;
            }
      case 20 -> {
               View root = (View)this.receiver;
               AncMode mode = (AncMode) this.argument;
               Unit incomplete = Unit.INSTANCE;
               HeadsetController controller = HeadsetController.instance;
               Object outcome;

               // Any Throwable from the height reservation becomes a failure outcome, so this
               // branch always returns Unit.
               try {
                  controller.getClass();
                  HeadsetController.reserveHeight(root, mode);
                  outcome = incomplete;
               } catch (Throwable error) {
                  outcome = HookLogger.failure(error);
               }

               Throwable ex = Result.exceptionOrNull(outcome);
               // A failure is logged only at level 1 or above with a module attached; otherwise it
               // is dropped.
               if (ex != null && LogLevel.current() >= 1) {
                  XposedModule module = HookLogger.xposed;
                  if (module != null) {
                     module.log(6, "HuaweiPods-MiLink", "MiLink legacy FreeClip2 height reserve failed", ex);
                  }
               }

               return incomplete;
            }
      case 21 -> {
               Batch dialog = (Batch)this.receiver;
               Action builder = (Action) this.argument;
               // Runs builder once per entry not yet completed; for example, 5 entries with 2
               // completed give 3 calls. A zero or negative difference gives none.
               int count = dialog.entries.size() - dialog.completed.current().size();

               for (int i = 0; i < count; i++) {
                  builder.invoke();
               }

               return Unit.INSTANCE;
            }
      case 22 -> {
               Guard watermark = (Guard)this.receiver;
               Action2 block = (Action2) this.argument;
               // The block runs only while the counter reads zero.
               if (((Counter)watermark.counter).get() == 0) {
                  block.invoke();
               }

               return Unit.INSTANCE;
            }
      case 23 -> {
               Action action = (Action)this.receiver;
               MutableState localState = (MutableState)this.argument;
               // The flag is set before the action runs, so a re-entrant call does nothing, and
               // the flag stays set even if the action throws.
               if (!(Boolean)localState.getValue()) {
                  localState.setValue(Boolean.TRUE);
                  action.invoke();
               }

               return Unit.INSTANCE;
            }
      case 24 -> {
               Index map = (Index)this.receiver;
               Visitor visitor = (Visitor)this.argument;
               Object[] keys = map.keys;
               long[] ctrl = map.metadata;
               // i indexes the last control word to scan; metadata shorter than two words means
               // nothing is visited.
               int i = ctrl.length - 2;
               if (i >= 0) {
                  int j = 0;

                  // Visit the key of every occupied slot, eight control bytes per word.
                  while (true) {
                     long cs = ctrl[j];
                     long specials = cs & -9187201950435737472L;
                     // The first test skips a whole word when it shows no entry to visit.
                     if ((specials & ~(cs << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        // Count is 8 for words before i and 7 for word i. With j below i the
                        // difference is negative, its complement non-negative and the shift gives
                        // 0; with j equal to i, ~0 is -1 and the shift gives 1.
                        int count = 8 - (~(j - i) >>> 31);

                        for (int k = 0; k < count; k++) {
                           // A byte whose top bit is clear marks an occupied slot whose key sits
                           // at j*8+k; the shift by 8 brings the next byte into the low position.
                           if ((128L & cs & 255L) < 128L) {
                              visitor.visit(keys[j << 3 | k]);
                           }

                           cs >>= 8;
                        }

                        // A short count happens only on the last word, so the scan can stop here;
                        // if that word was skipped, the j == i check ends it.
                        if (count != 8) {
                           break;
                        }
                     }

                     if (j == i) {
                        break;
                     }

                     j++;
                  }
               }

               return Unit.INSTANCE;
            }
      case 25 -> {
               Context contextWrapper = (Context)this.receiver;
               TextClassification textClassification = (TextClassification) this.argument;
               String text = textClassification.getText();
               int requestCode;
               // A null text uses request code 0; otherwise the text's hash code becomes the
               // request code, so different texts get different codes.
               if (text == null) {
                  requestCode = 0;
               } else {
                  requestCode = text.hashCode();
               }

               PendingIntent pendingIntent = PendingIntent.getActivity(
                  contextWrapper, requestCode, textClassification.getIntent(), 201326592
               );
               try {
                  // The options bundle sets a background activity start mode; a cancelled intent
                  // is only logged.
                  pendingIntent.send(
                     ActivityOptions.makeBasic()
                        .setPendingIntentBackgroundActivityStartMode(1)
                        .toBundle()
                  );
               } catch (PendingIntent.CanceledException error) {
                  Log.e(
                     "TextClassification",
                     "error sending pendingIntent: " + pendingIntent + " error: " + error
                  );
               }

               return Unit.INSTANCE;
            }
      case 26 -> {
               TextFieldState localState = (TextFieldState)this.receiver;
               MutableState localValue = (MutableState)this.argument;
               // current holds a previously stored packed value; its high 32 bits are read as an
               // int threshold below.
               long current = ((PackedLong)localValue.getValue()).packed;
               FloatMath layout = localState.currentOffset();
               // A missing offset, empty text, null handle, layout or input each falls through to
               // the fixed value at the end.
               if (layout != null) {
                  long layoutVal = layout.packed;
                  Text bTxt = localState.currentText();
                  if (bTxt != null && bTxt.text.length() != 0) {
                     HandleEnum section = (HandleEnum)localState.handleState.getValue();
                     int mapping;
                     if (section == null) {
                        mapping = -1;
                     } else {
                        // The switch map turns the handle into 1, 2 or 3. Cases 1 and 2 take the
                        // selection's high 32 bits, case 3 its low 32 bits, and any other mapping
                        // fails and returns null.
                        mapping = EnumEntriesInstances2.$SwitchMap$unnamed$HandleEnum[section.ordinal()];
                     }

                     if (mapping != -1) {
                        long targetCursorVal;
                        if (mapping == 1 || mapping == 2) {
                           long selection = localState.currentValue().selection;
                           int stable = Ids.stable;
                           targetCursorVal = selection >> 32;
                        } else if (mapping == 3) {
                           long selection = localState.currentValue().selection;
                           int stable = Ids.stable;
                           targetCursorVal = selection & 0xffffffffL;
                        } else {
                           LogUtils.fail();
                           return null;
                        }

                        int targetCursor = (int)targetCursorVal;
                        TextLayoutState textLayout = localState.layoutState;
                        if (textLayout != null) {
                           TextLayoutInfo bLay = textLayout.layoutInfo();
                           if (bLay != null) {
                              TextLayoutState currentLayout = localState.layoutState;
                              if (currentLayout != null) {
                                 Text textVal = currentLayout.input.value;
                                 if (textVal != null) {
                                    // The offset is mapped through localState.offsets, then
                                    // clamped to 0 through the text length so lineForOffset gets a
                                    // valid index.
                                    targetCursor = localState.offsets.map(targetCursor);
                                    int cursor = MathUtils.clampIndex(targetCursor, 0, textVal.text.length());
                                    long offset = bLay.toLocal(layoutVal);
                                    // The high 32 bits of the local position hold x as raw float
                                    // bits.
                                    int lineOff = (int)(offset >> 32);
                                    float offX = Float.intBitsToFloat(lineOff);
                                    TextLayoutData renderData = bLay.data;
                                    TextLineLayout lineLayout = renderData.lines;
                                    int lineCursor = lineLayout.lineForOffset(cursor);
                                    float left = renderData.lineLeft(lineCursor);
                                    float right = renderData.lineRight(lineCursor);
                                    // x is clamped to the line's horizontal span; min and max
                                    // order left and right, since either may be the larger.
                                    float value = MathUtils.clampFloat(offX, Math.min(left, right), Math.max(left, right));
                                    // Accepted when no value was stored, or when clamping moved x
                                    // by no more than half the int stored in current's high 32
                                    // bits. For example, a stored 10 gives a limit of 5, so a
                                    // shift of 6 is rejected.
                                    if (PackedLong.equalsPacked(current, 0L)
                                       || !(Math.abs(offX - value) > (int)(current >> 32) / 2)) {
                                       // y is the vertical middle of the line; for a top of 10 and
                                       // a bottom of 30, y is 20.
                                       float cX = lineLayout.lineTop(lineCursor);
                                       float y = (lineLayout.lineBottom(lineCursor) - cX) / 2.0F + cX;
                                       // Packs x into the high 32 bits and y into the low 32 bits
                                       // as raw float bits.
                                       long packed = (long)Float.floatToRawIntBits(value) << 32
                                          | Float.floatToRawIntBits(y) & 0xffffffffL;
                                       return FloatMath.box(packed);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // Every rejected path ends here with this fixed packed constant.
               return FloatMath.box(9205357640488583168L);
            }
      default -> {
               OutcomeHolder holder = (OutcomeHolder)this.receiver;
               Handler2 handler = (Handler2) this.argument;
               // Only a Success outcome reaches the handler; any other outcome is ignored.
               Outcome outcome = (Outcome)holder.value;
               if (outcome instanceof Success success) {
                  try {
                     // IllegalArgumentException from the handler is swallowed; other exceptions
                     // propagate to the caller.
                     handler.handle(success.value);
                  } catch (IllegalArgumentException ignored) {
                  }
               }

               return Unit.INSTANCE;
            }
         }
      }
   
}
