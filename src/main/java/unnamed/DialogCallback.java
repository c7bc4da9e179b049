/*
 * Supplies UI content for a settings section, choosing by kind in f. Kind 0 draws a section header
 * and a full-width container. The container's content is a new kind-1 DialogCallback that carries
 * the same three actions. Kind 1 emits three settings items and hands them primaryAction,
 * secondaryAction and tertiaryAction in that order. The second item's vector icon is built on
 * first use and kept in the static pz0.d. When composer.S returns false, both paths call
 * composer.V instead of emitting anything.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DialogCallback implements hj0 {
   /**
    * Each of the three actions is handed to one settings item: this one to the first, then
    * secondaryAction to the second and tertiaryAction to the third.
    */
   public ri0 primaryAction;

   public ri0 secondaryAction;

   public ri0 tertiaryAction;

   /**
    * Zero selects the section body; every other value selects the item list.
    */
   public final int kind;

   public DialogCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object f(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            // changed arrives boxed and is unboxed here, so a null Integer would throw.
            return this.renderSection((g31)scope, (zj0)composer, (Integer)changed);
         default:
            return this.renderItems((qp)scope, (zj0)composer, (Integer)changed);
      }
   }

   private ks2 renderSection(g31 scope, zj0 composer, int changed) {
      ri0 primary = this.primaryAction;
      ri0 secondary = this.secondaryAction;
      ri0 tertiary = this.tertiaryAction;
      // The first argument is bit 0 of changed; the second is false only when bit 4 is set and bit
      // 0 clear. For example, changed 16 gives (0, false) and changed 17 gives (1, true).
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         SettingsComponents.sectionHeader(dh2.n(2131361798, composer), composer, 0);
         lf1 modifier = dd2.b(if1.a, 1.0F);
         xl colors = yl.a(0L, composer, 3);
         // The nested callback gets copies of the three action references taken at this render, so
         // later writes to this object's fields do not reach it.
         DialogCallback content = new DialogCallback(1);
         content.primaryAction = primary;
         content.secondaryAction = secondary;
         content.tertiaryAction = tertiary;
         // Orders the three field writes before content is handed to hf.F.
         VarHandle.storeStoreFence();
         yf.b(modifier, colors, hf.F(482729159, content, composer), composer, 24582, 6);
      } else {
         composer.V();
      }

      return ks2.a;
   }

   private ks2 renderItems(qp scope, zj0 composer, int changed) {
      ri0 primary = this.primaryAction;
      ri0 secondary = this.secondaryAction;
      ri0 tertiary = this.tertiaryAction;
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         SettingsComponents.settingsItem(dh2.n(2131361833, composer), dh2.n(2131361834, composer), hf.x(), primary, null, l01.u(), composer, 0, 16);
         String title = dh2.n(2131362013, composer);
         String subtitle = dh2.n(2131362014, composer);
         tt0 icon = pz0.d;
         // the icon is built once and cached
         if (icon == null) {
            // Every path point below lies between 0 and 1263.6, the value passed twice here and
            // again to builder.a.
            st0 builder = new st0("Messages.Regular", 24.0F, 24.0F, 1263.6F, 1263.6F, 0L, 0, false, 224);
            int fillType = qt2.a;
            builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1263.6F, p70.d);
            st0.c(
               builder,
               jg.S(
                  new gt1[]{
                     new ss1(258.3F, 380.8F),
                     new ts1(188.3F, 438.8F, 146.8F, 517.8F),
                     new ts1(105.3F, 596.8F, 105.3F, 686.8F),
                     new ts1(105.3F, 814.8F, 180.8F, 913.8F),
                     new ts1(256.3F, 1012.8F, 377.8F, 1066.8F),
                     new ts1(499.3F, 1120.8F, 632.3F, 1120.8F),
                     new ts1(773.3F, 1120.8F, 894.3F, 1064.3F),
                     new ts1(1015.3F, 1007.8F, 1086.8F, 908.3F),
                     new ts1(1158.3F, 808.8F, 1158.3F, 686.8F),
                     new ts1(1158.3F, 559.8F, 1100.8F, 473.8F),
                     new ts1(1043.3F, 387.8F, 949.3F, 329.8F),
                     new ts1(893.3F, 295.8F, 847.3F, 278.3F),
                     new ts1(801.3F, 260.8F, 723.3F, 237.8F),
                     new rs1(698.3F, 230.8F),
                     new ts1(649.3F, 215.8F, 506.3F, 174.8F),
                     new rs1(398.3F, 143.8F),
                     new ts1(393.3F, 142.8F, 389.3F, 146.8F),
                     new ts1(385.3F, 150.8F, 387.3F, 155.8F),
                     new rs1(421.3F, 269.8F),
                     new ts1(423.3F, 277.8F, 420.3F, 284.3F),
                     new ts1(417.3F, 290.8F, 409.3F, 293.8F),
                     new ts1(322.3F, 326.8F, 258.3F, 380.8F),
                     os1.c
                  }
               ),
               0,
               new SolidColor(ro.b),
               null,
               0.0F,
               0,
               0,
               16356
            );
            // Storing the finished icon in pz0.d makes later renders take the cached branch and
            // reuse the same object.
            builder.f();
            icon = builder.e();
            pz0.d = icon;
         }

         SettingsComponents.settingsItem(title, subtitle, icon, secondary, null, l01.u(), composer, 0, 16);
         // Unlike the first two items, this one passes null where they pass l01.u(), and 48 rather
         // than 16 as the last argument.
         SettingsComponents.settingsItem(dh2.n(2131361799, composer), dh2.n(2131361803, composer), hf.x(), tertiary, null, null, composer, 0, 48);
      } else {
         composer.V();
      }

      return ks2.a;
   }
}
