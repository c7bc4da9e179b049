/*
 * Composable content block with two behaviours chosen by kind. The constructor taking a Stack sets
 * kind 1, which builds a scaffold; the no-argument constructor sets kind 0, which is the body
 * passed into that scaffold. Kind 1 creates an effect owner, wraps it with the stack in a block,
 * and builds a kind 0 instance that shares its seed and context. Kind 0 then emits a padded column
 * node whose content runs an effect with a remembered context holder. Both branches return Unit
 * and skip their group when the composer says nothing must run.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class EffectContentLambda implements ThreeArgFunction {
   /**
    * Chooses the invoke branch and is fixed at construction.
    */
   public final int kind;
   /**
    * Holds a Stack for kind 1 and an EffectOwner for kind 0; invoke casts it accordingly.
    */
   public Object owner;
   public long seed;
   public Context context;

   public EffectContentLambda(Stack stack, long seed, Context context) {
      this.kind = 1;
      this.owner = stack;
      this.seed = seed;
      this.context = context;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            long seed = this.seed;
            Context context = this.context;
            EffectOwner effectOwner = (EffectOwner) this.owner;
            TextMetricsProvider metrics = (TextMetricsProvider) first;
            AnimationScope composer = (AnimationScope) second;
            int flags = (Integer) third;
            // If the caller supplied neither change bit (2 or 4), the composer is asked: 4 is set
            // when the metrics argument changed, 2 when it did not.
            if ((flags & 6) == 0) {
               flags |= composer.changed(metrics) ? 4 : 2;
            }

            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               Modifier2 padded = ModifierPaddingKt.applyPadding(
                  BatteryPanel.paddingFor(WeightModifiers.DEFAULT_MODIFIER, seed, BatteryPanel.DEFAULT_INSETS), metrics
               );
               LayoutPolicy policy = Layouts.columnOf(MutationPolicy.TopStart, false);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier2 resolved = DeviceUtilsKt.resolveModifierScoped(composer, padded);
               NodeHolder.INSTANCE.getClass();
               ComposeNodeFactory factory = ComposeNodeKeys.FACTORY;
               // A node is created only while inserting; on recomposition the existing node is
               // reused, and the property sets below apply to it either way.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ContextMenuBuilder.set(ComposeNodeKeys.MEASURE_POLICY, composer, policy);
               ContextMenuBuilder.set(ComposeNodeKeys.COMPOSITION_CONTEXT, composer, localMap);
               Integer boxedHash = hashCode;
               ContextMenuBuilder.set(ComposeNodeKeys.HASH, composer, boxedHash);
               ContextMenuBuilder.setNoValue(ComposeNodeKeys.EMPTY, composer);
               ContextMenuBuilder.set(ComposeNodeKeys.MODIFIER, composer, resolved);
               boolean contextChanged = composer.changedInstance(context);
               Object remembered = composer.rememberedValue();
               // The holder is rebuilt when a different context instance arrives or when nothing
               // was remembered yet, so the effect always sees the current context.
               if (contextChanged || remembered == Defaults.pool) {
                  ContextHolder holder = new ContextHolder(1);
                  remembered = holder;
                  holder.context = context;
                  // The fence orders the context write before the holder is handed on.
                  VarHandle.storeStoreFence();
                  composer.updateRememberedValue(remembered);
               }

               Effects.runEffect(
                  (ViewFactory) remembered,
                  ContentLayout.contentOf(PolicyUtil.defaultLazy(WeightModifiers.DEFAULT_MODIFIER), effectOwner.key, null),
                  null,
                  composer,
                  0
               );
               // Pairs with startReusableNode above, closing the node opened there.
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Stack stack = (Stack) this.owner;
            long seed = this.seed;
            Context context = this.context;
            ItemModel item = (ItemModel) first;
            AnimationScope composer = (AnimationScope) second;
            int flags = (Integer) third;
            // Only bits 1 and 16 of flags take part in this check; when it fails, the whole group
            // is skipped.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               EffectOwner effectOwner = ComposerHelpers.createOwner(ComposerHelpers.currentScope(composer), composer);
               LambdaBlock block = new LambdaBlock(1);
               block.owner = effectOwner;
               block.stack = stack;
               VarHandle.storeStoreFence();
               ComposableContent content = CoroutineBuilders.createLambda(1694233864, block, composer);
               // The inner lambda uses the no-argument constructor, so it runs the kind 0 branch
               // with this instance's seed and context and the newly created owner.
               EffectContentLambda inner = new EffectContentLambda();
               inner.seed = seed;
               inner.context = context;
               inner.owner = effectOwner;
               VarHandle.storeStoreFence();
               // The block becomes the content slot and the inner lambda the trailing lambda of
               // the DeviceScaffold call.
               HuaweiPodsUiKt.DeviceScaffold(
                  null,
                  content,
                  null,
                  null,
                  0,
                  null,
                  0,
                  null,
                  null,
                  0L,
                  null,
                  CoroutineBuilders.createLambda(709583252, inner, composer),
                  composer,
                  48,
                  2045
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   public EffectContentLambda() {
      this.kind = 0;
   }
}
