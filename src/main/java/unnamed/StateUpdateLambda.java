/*
 * Three callbacks on a DeviceHost, chosen by caseIndex, each return a Boolean. Case 0 appends to
 * the given list a copy of the current text layout output with its style rebuilt from the host
 * style. Case 1 sets a substitute text and creates the holder and its paragraph on first use. The
 * default case records whether the substitute is showing. Case 1 and the default case end by
 * invalidating the host's semantics, measurement and drawing, in that order.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateLambda implements Function1 {
    public final int caseIndex;
    public DeviceHost host;

    public StateUpdateLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) arg;
                boolean added = false;

                ParagraphHolder currentState = host.getState();
                TextLayoutOutput currentChild = currentState.childRow;
                // With no current layout output, nothing is added and false is returned. Otherwise
                // the copy keeps every field of the old request except the style, along with the
                // old paragraphs and size.
                if (currentChild != null) {
                    TextLayoutRequest currentContent = currentChild.content;
                    TextLayoutRequest newContent = new TextLayoutRequest(
                            currentContent.text,
                            Color3Holder.copyWith(host.style, Color3.NO_FLAGS_VALUE, 0L, null, 0L, 0, 0L, 16777214),
                            currentContent.placeholders,
                            currentContent.maxLines,
                            currentContent.softWrap,
                            currentContent.overflow,
                            currentContent.density,
                            currentContent.layoutDirection,
                            currentContent.fontResolver,
                            currentContent.constraints
                    );
                    TextLayoutOutput newChild = new TextLayoutOutput(
                            newContent,
                            currentChild.paragraphs,
                            currentChild.size
                    );
                    list.add(newChild);
                    added = true;
                }
                return Boolean.valueOf(added);
            }

            case 1: {
                Text newText = (Text) arg;
                ExtraState extra = host.substitution;

                if (extra != null) {
                    // An existing holder changes only when the text differs; an equal text skips
                    // the paragraph update but still triggers the invalidation below.
                    if (!Intrinsics.areEqual(newText, extra.substitution)) {
                        extra.substitution = newText;
                        ParagraphHolder paragraph = extra.paragraph;
                        if (paragraph != null) {
                            paragraph.update(newText, host.style, host.fontResolver, host.overflow, host.softWrap, host.maxLines, host.minLines, DefaultStyle.DEFAULT);
                        }
                    }
                } else {
                    // On first use, the holder keeps the host's own text as the original and
                    // starts hidden. Its paragraph is built from the host's current style, font,
                    // overflow, wrap and line limits, using the density of the host's current
                    // state.
                    Text title = host.text;
                    extra = new ExtraState();
                    extra.original = title;
                    extra.substitution = newText;
                    extra.showing = false;
                    extra.paragraph = null;
                    // The fence makes the holder's field writes visible before it is stored on the
                    // host.
                    VarHandle.storeStoreFence();
                    ParagraphHolder newParagraph = new ParagraphHolder(
                            newText, host.style, host.fontResolver, host.overflow, host.softWrap, host.maxLines, host.minLines, DefaultStyle.DEFAULT);
                    newParagraph.setDensity(host.getState().density);
                    extra.paragraph = newParagraph;
                    host.substitution = extra;
                }

                // Invalidation runs and true is returned on every call, whether or not the text
                // changed.
                NodeInvalidation.invalidateSemantics(host);
                HookLogger.invalidateMeasurement(host);
                BluetoothUtils2.invalidateDraw(host);
                return Boolean.TRUE;
            }

            default: {
                boolean newState = (Boolean) arg;
                ExtraState extra = host.substitution;
                boolean updated = false;

                if (extra != null) {
                    // The callback receives the holder before the flag is set, so it sees the
                    // previous showing value. The holder is read again afterwards, so the flag
                    // goes to whichever holder is current then, or nowhere if it was cleared.
                    Function1 callback = host.onSubstitutionChange;
                    if (callback != null) {
                        callback.invoke(extra);
                    }

                    extra = host.substitution;
                    if (extra != null) extra.showing = newState;

                    NodeInvalidation.invalidateSemantics(host);
                    HookLogger.invalidateMeasurement(host);
                    BluetoothUtils2.invalidateDraw(host);
                    updated = true;
                }
                // With no holder, nothing is invalidated and false is returned.
                return Boolean.valueOf(updated);
            }
        }
    }
}
