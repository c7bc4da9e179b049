/*
 * Composable lambda that forwards a root modifier, a layout-state provider, twelve pairs of spec
 * state and content consumer, and a theme action to ContentLayout.layoutContent. All fields are
 * public and are assigned by the caller before invoke runs. A field left null is passed straight
 * through as null.
 */
package unnamed;

public final class PodsScreenContent implements Function2 {
   public Modifier2 rootModifier;
   public TextMetricsProvider layoutState;
   /**
    * Each slotNSpec is paired with slotNContent, and the two sit side by side at the same position
    * in the layoutContent argument list.
    */
   public MutableState slot1Spec;
   public Consumer slot1Content;
   public MutableState slot2Spec;
   public Consumer slot2Content;
   public MutableState slot3Spec;
   public Consumer slot3Content;
   public MutableState slot4Spec;
   public Consumer slot4Content;
   public MutableState slot5Spec;
   public Consumer slot5Content;
   public MutableState slot6Spec;
   public Consumer slot6Content;
   public MutableState slot7Spec;
   public Consumer slot7Content;
   public MutableState slot8Spec;
   public Consumer slot8Content;
   public MutableState slot9Spec;
   public Consumer slot9Content;
   public MutableState slot10Spec;
   public Consumer slot10Content;
   public MutableState slot11Spec;
   public Consumer slot11Content;
   public MutableState slot12Spec;
   public Consumer slot12Content;
   public Action theme;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every field is copied into a local once, so a reassignment made after these reads does not
      // affect the current call.
      Modifier2 rootModifier = this.rootModifier;
      TextMetricsProvider layoutState = this.layoutState;
      MutableState slot1Spec = this.slot1Spec;
      Consumer slot1Content = this.slot1Content;
      MutableState slot2Spec = this.slot2Spec;
      Consumer slot2Content = this.slot2Content;
      MutableState slot3Spec = this.slot3Spec;
      Consumer slot3Content = this.slot3Content;
      MutableState slot4Spec = this.slot4Spec;
      Consumer slot4Content = this.slot4Content;
      MutableState slot5Spec = this.slot5Spec;
      Consumer slot5Content = this.slot5Content;
      MutableState slot6Spec = this.slot6Spec;
      Consumer slot6Content = this.slot6Content;
      MutableState slot7Spec = this.slot7Spec;
      Consumer slot7Content = this.slot7Content;
      MutableState slot8Spec = this.slot8Spec;
      Consumer slot8Content = this.slot8Content;
      MutableState slot9Spec = this.slot9Spec;
      Consumer slot9Content = this.slot9Content;
      MutableState slot10Spec = this.slot10Spec;
      Consumer slot10Content = this.slot10Content;
      MutableState slot11Spec = this.slot11Spec;
      Consumer slot11Content = this.slot11Content;
      MutableState slot12Spec = this.slot12Spec;
      Consumer slot12Content = this.slot12Content;
      Action theme = this.theme;
      AnimationScope composer = (AnimationScope)composerArg;
      ((Integer)changedArg).getClass();
      // The changed flags passed on come from interleaveBits over a fixed constant rather than
      // from changedArg, so the caller's change mask does not reach layoutContent.
      ContentLayout.layoutContent(rootModifier, layoutState, slot1Spec, slot1Content, slot2Spec, slot2Content, slot3Spec, slot3Content, slot4Spec, slot4Content, slot5Spec, slot5Content, slot6Spec, slot6Content, slot7Spec, slot7Content, slot8Spec, slot8Content, slot9Spec, slot9Content, slot10Spec, slot10Content, slot11Spec, slot11Content, slot12Spec, slot12Content, theme, composer, HuaweiPodsUiKt.interleaveBits(102261121));
      return Unit.INSTANCE;
   }
}
