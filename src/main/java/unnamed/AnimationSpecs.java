package unnamed;

/**
 * Shared specs built once at class load. fastSpring (300) and fastTween (250) use
 * KeyEventMapper(3); slowSpring (300) and slowTween (150) use standard easing.
 */
public abstract class AnimationSpecs {
   public static float scale = 1.0F;
   public static final MutationPolicy defaultSpring = new MutationPolicy(15);
   public static final Colors fastSpring = SpecFactory.createSpring(Arrangement.tween(300, 0, new KeyEventMapper(3), 2), 2);
   public static final DeviceInfo2 fastTween = SpecFactory.createTween(Arrangement.tween(250, 0, new KeyEventMapper(3), 2), 2);
   public static final Colors slowSpring;
   public static final DeviceInfo2 slowTween;

   static {
      EasingCurve easing = Arrangement.standardEasing;
      slowSpring = SpecFactory.createSpring(Arrangement.tween(300, 0, easing, 2), 2);
      slowTween = SpecFactory.createTween(Arrangement.tween(150, 0, easing, 2), 2);
   }
}
