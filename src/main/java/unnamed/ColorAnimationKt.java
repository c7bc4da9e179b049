/*
 * Provides a composable helper that animates a packed color value. It remembers a converter tied
 * to the color's color space and falls back to a default spring spec and label.
 */
package unnamed;

public abstract class ColorAnimationKt {
   public static final RangeSpecFactory DEFAULT_SPEC = AnimationSpecBuilders.spring(0.0F, 0.0F, null, 7);

   public static final State rememberColorAnimation(
      long color, AnimationSpec spec, String label, Composer composer, int changed, int defaults
   ) {
      // Bit 2 of defaults selects the default spec and bit 4 the default label; e.g. defaults 6
      // replaces both.
      if ((defaults & 2) != 0) {
         spec = DEFAULT_SPEC;
      }

      AnimationSpec animationSpec = spec;
      String animationLabel = label;
      if ((defaults & 4) != 0) {
         animationLabel = "ColorAnimation";
      }

      // The converter is rebuilt only when the color space changes or when nothing has been
      // remembered yet, shown by the pool sentinel.
      boolean colorSpaceChanged = composer.changed(Color3.colorSpaceOf(color));
      Object remembered = composer.rememberedValue();
      if (colorSpaceChanged || remembered == Defaults.pool) {
         uo colorSpace = Color3.colorSpaceOf(color);
         remembered = StateFactory.create(Sources.DEFAULT, new IndexedCallback(8, colorSpace));
         composer.updateRememberedValue(remembered);
      }

      CallbackPair converter = (CallbackPair) remembered;
      Color3 boxedColor = Color3.fromLong(color);
      // The changed flags are repacked before the call: bits 1 to 3 stay in place, bits 4 to 6
      // move up three places, and bits 7 to 9 and 10 to 12 move up six.
      return ColorAnimations.animate(
         boxedColor, converter, animationSpec, null, animationLabel, composer, changed & 14 | changed << 3 & 896 | changed << 6 & 57344 | changed << 6 & 458752, 8
      );
   }
}
