package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Body of a composable lambda taking (composer, changed flags). It keeps a theme, device info, a
 * visibility holder and two callbacks across passes.
 */
public final class PodsControlContent extends Lambda implements Function2 {
   public final ContentState state;
   public final Object target;
   public final Function1 resolver;
   public final DelegatingProvider source;
   public final Stack scope;
   public final ComposableLambda options;

   public PodsControlContent(ContentState state, Object target, Function1 resolver, DelegatingProvider source, Stack scope, ComposableLambda options) {
      super(2);
      this.state = state;
      this.target = target;
      this.resolver = resolver;
      this.source = source;
      this.scope = scope;
      this.options = options;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object callback;
      content: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each rememberedValue call reads the next slot in turn, so these remember blocks must
            // keep the same order on every pass.
            Object value = composer.rememberedValue();
            Function1 resolver = this.resolver;
            DelegatingProvider source = this.source;
            EmptyMarker empty = Defaults.pool;
            // Defaults.pool marks a slot with nothing stored yet, so the theme is resolved once
            // and then reused.
            if (value == empty) {
               value = (PodsTheme)resolver.invoke(source);
               composer.updateRememberedValue(value);
            }

            PodsTheme theme = (PodsTheme)value;
            ContentState state = this.state;
            PairMatcher pairs = state.pairs();
            State current = state.stateValue;
            Object targetState = pairs.second();
            Object target = this.target;
            boolean dirty = composer.changed(Intrinsics.areEqual(targetState, target));
            value = composer.rememberedValue();
            // Info is recomputed only when the equality of pairs.second() and target changes, or
            // on the first pass. When they are equal it is DEFAULT; otherwise it is taken from a
            // fresh resolve.
            if (dirty || value == empty) {
               if (Intrinsics.areEqual(state.pairs().second(), target)) {
                  value = DeviceInfo2.DEFAULT;
               } else {
                  value = ((PodsTheme)resolver.invoke(source)).info;
               }

               composer.updateRememberedValue(value);
            }

            DeviceInfo2 info = (DeviceInfo2)value;
            value = composer.rememberedValue();
            // The holder is created once. Its starting visibility is whether target equals the
            // current state value.
            if (value == empty) {
               boolean initiallyVisible = Intrinsics.areEqual(target, current.getValue());
               VisibilityHolder holder = new VisibilityHolder();
               value = holder;
               holder.visible = SnapshotStates.booleanState(initiallyVisible);
               // The state written into the holder becomes visible before the holder is published
               // in the remembered slot.
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(value);
            }

            VisibilityHolder visibility = (VisibilityHolder)value;
            Colors colors = theme.colors;
            dirty = composer.changedInstance(theme);
            value = composer.rememberedValue();
            if (dirty || value == empty) {
               value = new ThemeFunction(theme);
               composer.updateRememberedValue(value);
            }

            value = ModifierFactory.backgroundOf(ModifierCompanion.INSTANCE, (Function1)value);
            boolean visible = Intrinsics.areEqual(target, current.getValue());
            // Visibility is set again on every pass, so the once-created holder still follows the
            // current value.
            visibility.visible.setValue(visible);
            value = ((Modifier)value).animate(visibility);
            // Both callbacks are rebuilt only when target or info changes; otherwise the
            // remembered instance is passed again.
            dirty = composer.changedInstance(target);
            callback = composer.rememberedValue();
            if (dirty || callback == empty) {
               callback = new TargetCallback(6, target);
               composer.updateRememberedValue(callback);
            }

            Function1 onTarget = (Function1)callback;
            dirty = composer.changed((Object)info);
            callback = composer.rememberedValue();
            if (dirty || callback == empty) {
               callback = new SourceCallback(2, info);
               composer.updateRememberedValue(callback);
            }

            ContentLayout.render(state, onTarget, (Modifier)value, colors, info, (Function2)callback, CoroutineBuilders.composableLambda(-143346359, new ContentBlock(this.scope, target, this.source, this.options), composer), composer, 12582912);
            break content;
         }

         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
