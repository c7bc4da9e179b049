/*
 * One Function1 serves three actions on a TextLayoutNode, chosen by the action code given at
 * construction. Action 0 builds a TextLayoutOutput from the owner's ParagraphCache and appends it
 * to the list passed in. Action 1 creates or updates the owner's TextSubstitution from a TextSpan.
 * Any other code sets whether the substitution is shown. After a change, both action 1 and the
 * default action invalidate the owner's semantics, measurement and draw.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionHandler implements Function1 {
    /**
     * 0 and 1 select the first two actions; every other value selects the show/hide action.
     */
    public final int action;
    /**
     * Must be set before invoke, since every action reads it.
     */
    public TextLayoutNode owner;

    public TextSubstitutionHandler(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                List<TextLayoutOutput> list= (List<TextLayoutOutput>)obj;
                ParagraphCache finalState = owner.getLayoutCache();
                boolean added = false;

                final TextStyleSpec style = owner.style;
                final long selectionBackgroundColor = Color3.Transparent;
                // The layout uses a copy of the owner's style, made by copyDefault with
                // Color3.Transparent as the colour argument.
                final TextStyleSpec hierarchicalStyle = TextStyleSpec.copyDefault(style, selectionBackgroundColor, 0, null, 0, 0, 0, 16777214);

                final LayoutDirection direction = finalState.layoutDirection;

                TextLayoutOutput result = null;
                // A result is built only when the cache has a layout direction, a density, a
                // paragraph and paragraph intrinsics; otherwise nothing is added and false is
                // returned.
                if (direction != null) {
                    final Density density = finalState.density;

                    if (density != null) {
                        final TextSpan spanText = new TextSpan(finalState.text);

                        if (finalState.paragraph != null && finalState.paragraphIntrinsics != null) {
                            final long constraints = finalState.prevConstraints & ~0x1fffffffcL;

                            final TextLayoutRequest layoutInput = new TextLayoutRequest(spanText, hierarchicalStyle, DefaultStyle.INSTANCE, finalState.overflow, finalState.softWrap, finalState.maxLines, density, direction, finalState.fontResolver, constraints);
                            final ParagraphMeasures defaultSpanStyle = new ParagraphMeasures(spanText, hierarchicalStyle, DefaultStyle.INSTANCE, density, finalState.fontResolver);
                            final TextLayoutRequest input = layoutInput;
                            // Pairs the request with a line layout built from the same text, style
                            // and constraints, and reuses the cache's layout size.
                            result = new TextLayoutOutput(input, new TextLineLayout(defaultSpanStyle, constraints, finalState.overflow, finalState.maxLines), finalState.layoutSize);
                        }
                    }
                }

                if (result != null) {
                    list.add(result);
                    added = true;
                }

                // Reports whether an entry was appended to the list.
                return added;
            case 1:
                final TextSpan name = (TextSpan) obj;
                final String rawString = name.text;
                final TextSubstitution textSubstitution = owner.textSubstitution;
                // The first substitution gets its own ParagraphCache for the substituted text,
                // built from the owner's current style, font, overflow, wrap and line limits, and
                // starts out not shown.
                if (textSubstitution == null) {
                    final TextSubstitution created = new TextSubstitution();
                    created.text = owner.text;
                    created.substitutedText = rawString;
                    created.isShowingSubstitution = false;
                    created.layoutCache = null;
                    // Publish scope only after initialization is complete.
                    VarHandle.storeStoreFence();
                    final TextStyleSpec textStyle = owner.style;
                    final FontResolver resolver = owner.fontResolver;
                    final int overflowMode = owner.overflow;
                    final boolean wrap = owner.softWrap;
                    final int maxLineCount = owner.maxLines;
                    final int minLineCount = owner.minLines;

                    final ParagraphCache cache = new ParagraphCache(rawString, textStyle, resolver, overflowMode, wrap, maxLineCount, minLineCount);
                    // Density is copied from the owner's main layout cache so both caches lay out
                    // at the same scale.
                    cache.setDensity(owner.getLayoutCache().density);
                    created.layoutCache = cache;
                    owner.textSubstitution = created;
                } else {
                    // An unchanged string skips the cache update, but the invalidations below
                    // still run.
                    if (!Intrinsics.areEqual(rawString, textSubstitution.substitutedText)) {
                        textSubstitution.substitutedText = rawString;
                        final ParagraphCache layoutCache = textSubstitution.layoutCache;
                        if (layoutCache != null) {
                            layoutCache.update(rawString, owner.style, owner.fontResolver, owner.overflow, owner.softWrap, owner.maxLines, owner.minLines);
                        }
                    }
                }
                TaggedValue.invalidateSemantics(owner);
                HookLogger.invalidateMeasurement(owner);
                BluetoothUtils2.invalidateDraw(owner);
                return true;

            default:

                final boolean showingSubstitution = (Boolean) obj;
                final TextSubstitution substitution = owner.textSubstitution;
                // With no substitution there is nothing to toggle, so false is returned and
                // nothing is invalidated.
                if (substitution == null) {
                    return false;
                }
                substitution.isShowingSubstitution = showingSubstitution;
                TaggedValue.invalidateSemantics(owner);
                HookLogger.invalidateMeasurement(owner);
                BluetoothUtils2.invalidateDraw(owner);
                return true;
        }
    }
}
