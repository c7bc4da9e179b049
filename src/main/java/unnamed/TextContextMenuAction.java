package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

/**
 * Mode 0 fills a text field context menu and any other mode steps a slider animation. The three
 * untyped fields hold different types in each mode.
 */
public final class TextContextMenuAction implements ActionFunction {
   public final int mode;
   public Object state;
   public Object clipboard;
   public Object context;


   public TextContextMenuAction(int mode) {
	  this.mode = mode;
   }

   @Override
   public final Object invoke(Object value) {
	  int mode = this.mode;
	  Unit unit = Unit.INSTANCE;

	  switch(mode) {
	  case 0:
		 TextFieldState state = (TextFieldState)this.state;
		 CoroutineScope scope = (CoroutineScope)this.clipboard;
		 Context context = (Context)this.context;
		 TextFieldScope menuScope = (TextFieldScope)value;
		 // The menu mode is set to DEFAULT before any item is added and again after the last one.
		 menuScope.handle.setMode(MenuMode.DEFAULT);
		 // Cut needs a non-collapsed selection, focus and a layout result. Copy below drops only
		 // the focus check.
		 ComposerUpdaters.addItem(menuScope, scope, context,
		                          ContextMenuItem.Cut,
		                          !Ids.isCollapsed(state.getTextFieldValue()
		                             .selection) && state.isFocused() &&
		                          state.layoutResult != null, new MenuActionFactory(state, null, 1));
		 ComposerUpdaters.addItem(menuScope, scope, context,
		                          ContextMenuItem.Copy,
		                          !Ids.isCollapsed(state.getTextFieldValue()
		                             .selection) &&
		                          state.layoutResult != null, new MenuActionFactory(state, null, 2));
		 // Paste needs focus, canPaste and a layout result, but no selection.
		 ComposerUpdaters.addItem(menuScope, scope, context,
		                          ContextMenuItem.Paste,
		                          state.isFocused() &&
		                          ((Boolean)state.canPaste.getValue()).booleanValue() &&
		                          state.layoutResult != null, new MenuActionFactory(state, null, 3));
		 ContextMenuItem selectAllItem = ContextMenuItem.SelectAll;
		 // Select All is disabled once the selection spans the whole text, e.g. length 5 in a
		 // 5-character text.
		 boolean canSelectAll = Ids.getLength(state.getTextFieldValue()
		                                       .selection) != state.getTextFieldValue()
		    .annotatedString.text.length();
		 MenuCallback selectAllPrimary = new MenuCallback(0);
		 selectAllPrimary.state = state;
		 // The fence makes the callback's state visible before the callback is handed on.
		 VarHandle.storeStoreFence();
		 MenuCallback selectAllSecondary = new MenuCallback(1);
		 selectAllSecondary.state = state;
		 VarHandle.storeStoreFence();
		 ComposerUpdaters.addItemWithCallbacks(menuScope, context, selectAllItem,
		                                       canSelectAll, selectAllPrimary, selectAllSecondary);
		 ContextMenuItem autofillItem = ContextMenuItem.Autofill;
		 boolean canAutofill = state.isFocused() &&
                     Ids.isCollapsed(state.getTextFieldValue().selection);
		 MenuCallback autofillCallback = new MenuCallback(2);
		 autofillCallback.state = state;
		 VarHandle.storeStoreFence();
		 // Autofill has no primary callback. It is offered only for a focused field whose
		 // selection is collapsed.
		 ComposerUpdaters.addItemWithCallbacks(menuScope, context, autofillItem, canAutofill, null, autofillCallback);
		 menuScope.handle.setMode(MenuMode.DEFAULT);
		 return unit;
	  default:
		 AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder)this.state;
		 SliderValue sliderValue = (SliderValue)this.clipboard;
		 AnimatedValueHolder animatedValueHolder2 = (AnimatedValueHolder)this.context;
		 AnimationHandle handle = (AnimationHandle)value;
		 AnimatedState valueState = handle.valueState;
		 float newValue = ((Number)valueState.getValue()).floatValue();
		 float oldValue = animatedValueHolder.value;
		 // delta is the change in the animated value since the last step, and it is added on top
		 // of lowerLimit.
		 float delta = newValue - oldValue;
		 float currentLevel = sliderValue.lowerLimit.getValue();
		 sliderValue.setLevel(currentLevel + delta);
		 float updatedLevel = sliderValue.lowerLimit.getValue() - currentLevel;
		 // Storing the current value here makes the next delta incremental.
		 animatedValueHolder.value = ((Number)valueState.getValue()).floatValue();
		 animatedValueHolder2.value = ((Number)handle.scope.target.evaluate(handle.spec)).floatValue();
		 // When the level moves less than delta, the animation is finished. For example, delta 10
		 // with a move of only 3 leaves a gap of 7, which is over 0.5.
		 if (Math.abs(delta - updatedLevel) > 0.5F) {
			handle.finish();
		 }
		 return unit;
	  }
   }
}
