/*
 * Composable content with two variants that share the same fields. Variant 0 copies every field
 * into a new variant-1 instance and passes it, wrapped by hf.F, to PodUtils.renderIconWithTint.
 * Variant 1 renders two text-item pickers, for the ANC level and a device label, then two switch
 * rows, each with titles from dh2.n and values read from its state. Each callback is wrapped in a
 * CallbackLambda or ListCallbackLambda that is stored through composer.k0 and reused from
 * composer.N. Both variants call composer.V instead of rendering when composer.S returns false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SettingsContentLambda implements hj0 {
   public th1 ancLevelState;
   public List ancLevels;
   public cj0 ancLevelCallback;
   public List deviceLabels;
   public th1 selectedLabel;
   public List labelOptions;
   public cj0 labelCallback;
   public th1 enabledState;
   public cj0 enabledCallback;
   public th1 visibleState;
   public cj0 visibleCallback;
   /**
    * 0 selects the outer wrapper; any other value selects the settings rows.
    */
   public final int variant;

   public SettingsContentLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object f(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      ks2 unit = ks2.a;
      switch (variant) {
      case 0: {
         zj0 composer = (zj0) composerArg;
         int changed = (Integer) changedArg;
         // composer.S receives bit 0 of changed and whether bits 0 and 4 differ from 16 alone:
         // changed 16 gives 0 and false, while changed 17 gives 1 and true.
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            lf1 modifier = sx0.I(if1.a, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // The copy shares the same state and callback references rather than snapshots of
            // their values.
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
            // Orders the field writes before the object is passed on to other code.
            VarHandle.storeStoreFence();
            PodUtils.renderIconWithTint(modifier, null, hf.F(-1588238366, content, composer), composer, 24582, 14);
         } else {
            composer.V();
         }
         return unit;
      }
      default: {
         zj0 composer = (zj0) composerArg;
         int changed = (Integer) changedArg;
         if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            String levelTitle = dh2.n(2131362073, composer);
            String levelSummary = dh2.n(2131362076, composer);
            int levelIndex = mz0.A(((Number) this.ancLevelState.getValue()).intValue(), jg.N(this.ancLevels));
            boolean levelCallbackChanged = composer.f(this.ancLevelCallback);
            Object rememberedLevel = composer.N();
            n62 empty = ks.a;
            // The wrapper is rebuilt and stored only when composer.f is true for the callback or
            // the stored value is ks.a; otherwise the stored wrapper is reused.
            if (levelCallbackChanged || rememberedLevel == empty) {
               CallbackLambda callback = new CallbackLambda(13);
               rememberedLevel = callback;
               callback.callback = this.ancLevelCallback;
               VarHandle.storeStoreFence();
               composer.k0(rememberedLevel);
            }
            HuaweiPodsUiKt.renderTextItems(this.ancLevels, levelIndex, levelTitle, null, null, levelSummary, null, null, null, false, false, false, (cj0) rememberedLevel, composer, 0, 65496);
            String labelTitle = dh2.n(2131362080, composer);
            String labelSummary = dh2.n(2131362084, composer);
            // indexOf gives -1 when the selected label is missing, and that becomes 0, so the
            // first option is shown.
            int indexOf = this.deviceLabels.indexOf(this.selectedLabel.getValue());
            int labelIndex = indexOf < 0 ? 0 : indexOf;
            boolean labelCallbackChanged = composer.f(this.labelCallback);
            Object rememberedLabel = composer.N();
            if (labelCallbackChanged || rememberedLabel == empty) {
               // Carries deviceLabels alongside the callback; the index computed from deviceLabels
               // is shown against labelOptions, so both lists must share order and length.
               ListCallbackLambda callback = new ListCallbackLambda(3);
               rememberedLabel = callback;
               callback.callback = this.labelCallback;
               callback.values = this.deviceLabels;
               VarHandle.storeStoreFence();
               composer.k0(rememberedLabel);
            }
            HuaweiPodsUiKt.renderTextItems(this.labelOptions, labelIndex, labelTitle, null, null, labelSummary, null, null, null, false, false, false, (cj0) rememberedLabel, composer, 0, 65496);
            String enabledTitle = dh2.n(2131362017, composer);
            String enabledSummary = dh2.n(2131362018, composer);
            boolean enabled = (Boolean) this.enabledState.getValue();
            boolean enabledCallbackChanged = composer.f(this.enabledCallback);
            Object rememberedEnabled = composer.N();
            if (enabledCallbackChanged || rememberedEnabled == empty) {
               CallbackLambda callback = new CallbackLambda(14);
               rememberedEnabled = callback;
               callback.callback = this.enabledCallback;
               VarHandle.storeStoreFence();
               composer.k0(rememberedEnabled);
            }
            SwitchRow.render(enabled, (cj0) rememberedEnabled, enabledTitle, enabledSummary, false, composer, 16344);
            String visibleTitle = dh2.n(2131361837, composer);
            String visibleSummary = dh2.n(2131361838, composer);
            boolean visible = (Boolean) this.visibleState.getValue();
            boolean visibleCallbackChanged = composer.f(this.visibleCallback);
            Object rememberedVisible = composer.N();
            if (visibleCallbackChanged || rememberedVisible == empty) {
               CallbackLambda callback = new CallbackLambda(15);
               rememberedVisible = callback;
               callback.callback = this.visibleCallback;
               VarHandle.storeStoreFence();
               composer.k0(rememberedVisible);
            }
            SwitchRow.render(visible, (cj0) rememberedVisible, visibleTitle, visibleSummary, false, composer, 16344);
         } else {
            // Takes the same path as the outer variant when composer.S returns false.
            composer.V();
         }
         return unit;
      }
      }
   }
}
