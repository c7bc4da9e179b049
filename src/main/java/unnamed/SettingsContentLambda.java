package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Variant 0 wraps a variant-1 copy that shares all fields. Any other variant renders the level,
 * label and two switch rows.
 */
public final class SettingsContentLambda implements Function3 {
   public MutableState ancLevelState;
   public List ancLevels;
   public Function1 ancLevelCallback;
   public List deviceLabels;
   public MutableState selectedLabel;
   public List labelOptions;
   public Function1 labelCallback;
   public MutableState enabledState;
   public Function1 enabledCallback;
   public MutableState visibleState;
   public Function1 visibleCallback;
   public final int variant;

   public SettingsContentLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            lf1 modifier = sx0.I(if1.a, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            SettingsContentLambda content = new SettingsContentLambda(1);
            content.ancLevelState = this.ancLevelState;
            content.ancLevels = this.ancLevels;
            content.ancLevelCallback = this.ancLevelCallback;
            content.deviceLabels = this.deviceLabels;
            content.selectedLabel = this.selectedLabel;
            content.labelOptions = this.labelOptions;
            content.labelCallback = this.labelCallback;
            content.enabledState = this.enabledState;
            content.enabledCallback = this.enabledCallback;
            content.visibleState = this.visibleState;
            content.visibleCallback = this.visibleCallback;
            // Fences the field stores so they are complete before content is handed to the
            // composer.
            VarHandle.storeStoreFence();
            PodUtils.renderIconWithTint(modifier, null, hf.F(-1588238366, content, composer), composer, 24582, 14);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String levelTitle = dh2.n(2131362073, composer);
            String levelSummary = dh2.n(2131362076, composer);
            int levelIndex = RangesKt.coerceAtMost(((Number) this.ancLevelState.getValue()).intValue(), CollectionsKt.getLastIndex(this.ancLevels));
            boolean levelCallbackChanged = composer.changed(this.ancLevelCallback);
            Object rememberedLevel = composer.rememberedValue();
            EmptyMarker empty = Defaults.pool;
            // A new wrapper is built only when the callback changed or the slot equals empty.
            // Otherwise the stored one is reused across passes.
            if (levelCallbackChanged || rememberedLevel == empty) {
               CallbackLambda callback = new CallbackLambda(13);
               rememberedLevel = callback;
               callback.callback = this.ancLevelCallback;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedLevel);
            }
            HuaweiPodsUiKt.renderTextItems(this.ancLevels, levelIndex, levelTitle, null, null, levelSummary, null, null, null, false, false, false, (Function1) rememberedLevel, composer, 0, 65496);
            String labelTitle = dh2.n(2131362080, composer);
            String labelSummary = dh2.n(2131362084, composer);
            int indexOf = this.deviceLabels.indexOf(this.selectedLabel.getValue());
            // If the selected label is not in deviceLabels, the first item is selected.
            int labelIndex = indexOf < 0 ? 0 : indexOf;
            boolean labelCallbackChanged = composer.changed(this.labelCallback);
            Object rememberedLabel = composer.rememberedValue();
            if (labelCallbackChanged || rememberedLabel == empty) {
               ListCallbackLambda callback = new ListCallbackLambda(3);
               rememberedLabel = callback;
               callback.callback = this.labelCallback;
               callback.values = this.deviceLabels;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedLabel);
            }
            // The index is taken from deviceLabels but applied to labelOptions, so the two lists
            // must line up index by index.
            HuaweiPodsUiKt.renderTextItems(this.labelOptions, labelIndex, labelTitle, null, null, labelSummary, null, null, null, false, false, false, (Function1) rememberedLabel, composer, 0, 65496);
            String enabledTitle = dh2.n(2131362017, composer);
            String enabledSummary = dh2.n(2131362018, composer);
            boolean enabled = (Boolean) this.enabledState.getValue();
            boolean enabledCallbackChanged = composer.changed(this.enabledCallback);
            Object rememberedEnabled = composer.rememberedValue();
            if (enabledCallbackChanged || rememberedEnabled == empty) {
               CallbackLambda callback = new CallbackLambda(14);
               rememberedEnabled = callback;
               callback.callback = this.enabledCallback;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedEnabled);
            }
            SwitchRow.render(enabled, (Function1) rememberedEnabled, enabledTitle, enabledSummary, false, composer, 16344);
            String visibleTitle = dh2.n(2131361837, composer);
            String visibleSummary = dh2.n(2131361838, composer);
            boolean visible = (Boolean) this.visibleState.getValue();
            boolean visibleCallbackChanged = composer.changed(this.visibleCallback);
            Object rememberedVisible = composer.rememberedValue();
            if (visibleCallbackChanged || rememberedVisible == empty) {
               CallbackLambda callback = new CallbackLambda(15);
               rememberedVisible = callback;
               callback.callback = this.visibleCallback;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(rememberedVisible);
            }
            SwitchRow.render(visible, (Function1) rememberedVisible, visibleTitle, visibleSummary, false, composer, 16344);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
