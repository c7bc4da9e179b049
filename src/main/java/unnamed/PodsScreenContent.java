package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * No constructor, so every field must be assigned before invoke. An unassigned field reaches
 * layoutContent as null.
 */
public final class PodsScreenContent implements Function2 {
   public Modifier rootModifier;
   public TextMetricsProvider layoutState;
   public MutableState slot1Spec;
   public Function1 slot1Content;
   public MutableState slot2Spec;
   public Function1 slot2Content;
   public MutableState slot3Spec;
   public Function1 slot3Content;
   public MutableState slot4Spec;
   public Function1 slot4Content;
   public MutableState slot5Spec;
   public Function1 slot5Content;
   public MutableState slot6Spec;
   public Function1 slot6Content;
   public MutableState slot7Spec;
   public Function1 slot7Content;
   public MutableState slot8Spec;
   public Function1 slot8Content;
   public MutableState slot9Spec;
   public Function1 slot9Content;
   public MutableState slot10Spec;
   public Function1 slot10Content;
   public MutableState slot11Spec;
   public Function1 slot11Content;
   public MutableState slot12Spec;
   public Function1 slot12Content;
   public Function0 theme;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Modifier rootModifier = this.rootModifier;
      TextMetricsProvider layoutState = this.layoutState;
      // The twelve spec and content pairs are passed in slot order 1 to 12; reordering them
      // changes which slot gets which content.
      MutableState slot1Spec = this.slot1Spec;
      Function1 slot1Content = this.slot1Content;
      MutableState slot2Spec = this.slot2Spec;
      Function1 slot2Content = this.slot2Content;
      MutableState slot3Spec = this.slot3Spec;
      Function1 slot3Content = this.slot3Content;
      MutableState slot4Spec = this.slot4Spec;
      Function1 slot4Content = this.slot4Content;
      MutableState slot5Spec = this.slot5Spec;
      Function1 slot5Content = this.slot5Content;
      MutableState slot6Spec = this.slot6Spec;
      Function1 slot6Content = this.slot6Content;
      MutableState slot7Spec = this.slot7Spec;
      Function1 slot7Content = this.slot7Content;
      MutableState slot8Spec = this.slot8Spec;
      Function1 slot8Content = this.slot8Content;
      MutableState slot9Spec = this.slot9Spec;
      Function1 slot9Content = this.slot9Content;
      MutableState slot10Spec = this.slot10Spec;
      Function1 slot10Content = this.slot10Content;
      MutableState slot11Spec = this.slot11Spec;
      Function1 slot11Content = this.slot11Content;
      MutableState slot12Spec = this.slot12Spec;
      Function1 slot12Content = this.slot12Content;
      Function0 theme = this.theme;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags passed on come from the interleaveBits constant, not from changedArg.
      ContentLayout.layoutContent(rootModifier, layoutState, slot1Spec, slot1Content, slot2Spec, slot2Content, slot3Spec, slot3Content, slot4Spec, slot4Content, slot5Spec, slot5Content, slot6Spec, slot6Content, slot7Spec, slot7Content, slot8Spec, slot8Content, slot9Spec, slot9Content, slot10Spec, slot10Content, slot11Spec, slot11Content, slot12Spec, slot12Content, theme, composer, ChangedFlags.update(102261121));
      return Unit.INSTANCE;
   }
}
