/*
 * Each instance captures a target in this$0 and two arguments in arg1 and arg2. invoke(composer,
 * flags) then repeats one composable call with them: rendering items, providing a locale value or
 * composition locals, calling a stored lambda, drawing an item, a section, or a value. Every case
 * except 5 ignores the incoming int and builds flags through ChangedFlags.update, mostly from arg2
 * with bit 1 ORed in. Case 5 instead uses the incoming flags to decide whether to run. $arity is
 * fixed at construction, and the fields must be assigned before invoke.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition lambdas; $arity selects which composable is invoked again.
public final class DispatchLambda implements Function2 {
    /**
     * Chooses the case in invoke. Values above 8 all fall to the ValueContent render path.
     */
    public final int $arity;
    public Object this$0;
    public Object arg1;
    /**
     * In most cases this holds the changed flags, but cases 1, 5, 6, 7 and 8 use it as a value or
     * index argument instead.
     */
    public int arg2;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0: {
                TextSpan span = (TextSpan) this.this$0;
                List<Object> items = (List<Object>) this.arg1;
                int changed = this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 1 is ORed in before update. For example, arg2 4 becomes update(5).
                ItemComposables.renderItems(span, items, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
            case 1: {
                MutationPolicy mutationPolicy = (MutationPolicy) this.this$0;
                int value = this.arg2;
                ComposableLambda content = (ComposableLambda) this.arg1;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // arg2 is the value argument here rather than flags, so the constant 433 is passed
                // through update instead.
                mutationPolicy.ProvideLocale(value, content, composer, ChangedFlags.update(433));
                return unit;
            }
            case 2: {
                ComposableLambda block = (ComposableLambda) this.this$0;
                Object object = this.arg1;
                int changed = this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Unlike the other cases, bit 1 is ORed in after update rather than before.
                block.invoke(object, composer, ChangedFlags.update(changed) | 1);
                return unit;
            }
            case 3: {
                LocalBinding entry = (LocalBinding) this.this$0;
                ComposableLambda content = (ComposableLambda) this.arg1;
                int changed = this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                CompositionLocalProvider.provide(entry, content, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
            case 4: {
                LocalBinding[] entries = (LocalBinding[]) this.this$0;
                Function2 callback = (Function2) this.arg1;
                int changed = this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                CompositionLocalProvider.provide(entries, callback, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
            case 5: {
                ItemProvider provider = (ItemProvider) this.this$0;
                int index = this.arg2;
                Object object = this.arg1;
                Composer composer = (Composer) p0;
                int dirty = (Integer) p1;
                // The second argument is false only when dirty & 3 equals 2, for example dirty 2
                // or 6. When the call runs, Item is called with 0 flags.
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    provider.Item(index, object, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ItemProvider provider = (ItemProvider) this.this$0;
                int index = this.arg2;
                Object object = this.arg1;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Cases 6 and 7 do the same thing: Item with update(1) and no flags taken from
                // arg2.
                provider.Item(index, object, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                ItemProvider provider = (ItemProvider) this.this$0;
                int index = this.arg2;
                Object object = this.arg1;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                provider.Item(index, object, composer, ChangedFlags.update(1));
                return unit;
            }
            case 8: {
                SectionScope section = (SectionScope) this.this$0;
                int index = this.arg2;
                ComposableLambda content = (ComposableLambda) this.arg1;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // arg2 is the section index here, so the flags are the constant 385.
                ComposerUpdaters.section(section, index, content, composer, ChangedFlags.update(385));
                return unit;
            }
            default: {
                ValueContent state = (ValueContent) this.this$0;
                Object value = this.arg1;
                int changed = this.arg2;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Like case 0, this ORs bit 1 into arg2 before update and then renders the
                // captured value.
                state.render(value, composer, ChangedFlags.update(changed | 1));
                return unit;
            }
        }
    }

    /**
     * Only $arity is set here. The three captured fields start null or 0 until the creator assigns
     * them.
     */
    public DispatchLambda(int n) {
        this.$arity = n;
    }
}
