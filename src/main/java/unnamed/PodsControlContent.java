/*
 * Composable body for one pods control item. It remembers a theme resolved from the provider, a
 * device info chosen by whether the state's pair target equals this item's target, a visibility
 * holder, a theme-based background function and two callbacks. It passes them all to
 * ContentLayout.render along with a nested content block. Each cached value is rebuilt only when
 * its key changes or its slot still holds the empty sentinel, so recomposition reuses earlier
 * objects.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PodsControlContent extends Lambda implements Function2 {
   public final ContentState state;
   public final Object target;
   public final Consumer resolver;
   public final DelegatingProvider source;
   public final Stack scope;
   public final ComposableLambda options;

   public PodsControlContent(ContentState state, Object target, Consumer resolver, DelegatingProvider source, Stack scope, ComposableLambda options) {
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
         AnimationScope composer = (AnimationScope)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Execution is decided from the low bits of changed; when shouldExecute returns false,
         // the block is left and skipToGroupEnd runs instead.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object value = composer.rememberedValue();
            Consumer resolver = this.resolver;
            DelegatingProvider source = this.source;
            RangeFactory empty = Defaults.pool;
            // Defaults.pool marks a remembered slot that was never written, so the theme is
            // resolved once and then reused.
            if (value == empty) {
               value = (PodsTheme)resolver.resolve(source);
               composer.updateRememberedValue(value);
            }

            PodsTheme theme = (PodsTheme)value;
            ContentState state = this.state;
            PairMatcher pairs = state.pairs();
            StateValue current = state.stateValue;
            Object targetState = pairs.second();
            Object target = this.target;
            // The key is the boolean match result, so info is recomputed only when the match
            // flips. For example, when pairs' second equals target, info becomes
            // DeviceInfo2.DEFAULT; otherwise it is the resolved theme's info.
            boolean dirty = composer.changed(Objects2.equalsNullSafe(targetState, target));
            value = composer.rememberedValue();
            if (dirty || value == empty) {
               if (Objects2.equalsNullSafe(state.pairs().second(), target)) {
                  value = DeviceInfo2.DEFAULT;
               } else {
                  value = ((PodsTheme)resolver.resolve(source)).info;
               }

               composer.updateRememberedValue(value);
            }

            DeviceInfo2 info = (DeviceInfo2)value;
            value = composer.rememberedValue();
            if (value == empty) {
               // The visibility state is seeded from the current value only on first composition;
               // later passes update it in place further down.
               boolean initiallyVisible = Objects2.equalsNullSafe(target, current.getValue());
               VisibilityHolder holder = new VisibilityHolder();
               value = holder;
               holder.visible = SnapshotStates.booleanState(initiallyVisible);
               // The fence orders the write of holder.visible before the holder is handed to the
               // composer.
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

            value = ModifierFactory.backgroundOf(Palette.DEFAULT, (Function1)value);
            // Visibility is recomputed on every pass and written into the remembered state, so the
            // animated modifier follows the current value without a new holder.
            boolean visible = Objects2.equalsNullSafe(target, current.getValue());
            visibility.visible.setValue(visible);
            value = ((Modifier2)value).animate(visibility);
            dirty = composer.changedInstance(target);
            callback = composer.rememberedValue();
            if (dirty || callback == empty) {
               callback = new TargetCallback(6, target);
               composer.updateRememberedValue(callback);
            }

            Consumer onTarget = (Consumer)callback;
            dirty = composer.changed((Object)info);
            callback = composer.rememberedValue();
            if (dirty || callback == empty) {
               callback = new SourceCallback(2, info);
               composer.updateRememberedValue(callback);
            }

            // The nested block captures scope, target, source and options, while the remembered
            // target and info callbacks are passed alongside it.
            ContentLayout.render(state, onTarget, (Modifier2)value, colors, info, (Function2)callback, CoroutineBuilders.composableLambda(-143346359, new ContentBlock(this.scope, target, this.source, this.options), composer), composer, 12582912);
            break content;
         }

         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
