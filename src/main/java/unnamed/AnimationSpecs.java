package unnamed;

/**
 * Shared specs built once at class load. The item background fades in over 300 ms and out over
 * 250 ms with KeyEventMapper(3); the line background fades in over 300 ms and out over 150 ms
 * with standard easing. nextZIndex is the z index the next animated item or line takes.
 */
public abstract class AnimationSpecs {
   public static float nextZIndex = 1.0F;
   public static final MutationPolicy defaultSpring = new MutationPolicy(15);
   public static final EnterAnimation backgroundEnter = Transitions.fadeIn(AnimationSpecBuilders.tween(300, 0, new KeyEventMapper(3), 2), 2);
   public static final ExitAnimation backgroundExit = Transitions.fadeOut(AnimationSpecBuilders.tween(250, 0, new KeyEventMapper(3), 2), 2);
   public static final EnterAnimation lineBackgroundEnter;
   public static final ExitAnimation lineBackgroundExit;
   // Material's standard easing (fast out, slow in), also used by the setup screens.
   public static final Easing standard = LayoutKit.FAST_OUT_SLOW_IN;

   static {
      Easing easing = standard;
      lineBackgroundEnter = Transitions.fadeIn(AnimationSpecBuilders.tween(300, 0, easing, 2), 2);
      lineBackgroundExit = Transitions.fadeOut(AnimationSpecBuilders.tween(150, 0, easing, 2), 2);
   }
}
