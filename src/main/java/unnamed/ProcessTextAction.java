/*
 * Bundles three five-argument functions chosen by kind. Kinds 0 and 1 are identical composable
 * wrappers: they fold change checks for three inputs into a flags word, then either render a chip
 * through ChipRenderer or skip the group. Any other kind starts the given activity with the
 * standard Android PROCESS_TEXT intent for the selected part of a text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ProcessTextAction implements Function5 {
    public final int kind;

    public ProcessTextAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                ComposeState composeState0 = (ComposeState)p1;
                ComposeModifier nextPosition0 = (ComposeModifier)p2;
                Function0 particle0 = (Function0)p3;
                Composer count0 = (Composer)p4;
                int i0 = (Integer)p5;
                int stableChanged0;
                // Values 2 and 4 record whether the first input changed: 4 means changed and 2
                // unchanged. If p5 already holds either bit, the caller's value is kept, and bit 8
                // chooses changedInstance over changed.
                if ((i0 & 6) == 0) {
                    stableChanged0 = i0 | (((i0 & 8) == 0 ? count0.changed(composeState0) : count0.changedInstance(composeState0)) ? 4 : 2);
                } else {
                    stableChanged0 = i0;
                }
                if ((i0 & 48) == 0) {
                    // The same scheme repeats for the second input in 16 and 32 with 64 as
                    // selector, and for the third input in 128 and 256.
                    stableChanged0 |= ((i0 & 64) == 0 ? count0.changed(nextPosition0) : count0.changedInstance(nextPosition0)) ? 32 : 16;
                }
                if ((i0 & 384) == 0) {
                    stableChanged0 |= count0.changedInstance(particle0) ? 256 : 128;
                }
                // The second shouldSkip argument is false only when bits 1, 2, 16, 128 and 1024
                // read exactly 2 + 16 + 128 + 1024 = 1170. That means all three inputs are
                // unchanged, the caller set 1024, and bit 1 is clear. When shouldSkip returns true
                // the chip is rendered; otherwise the group is skipped.
                if (count0.shouldSkip(stableChanged0 & 1, (stableChanged0 & 1171) != 1170)) {
                    // Mask 1022 passes on bits 2 to 512 and drops bits 1 and 1024.
                    ChipRenderer.render(composeState0, nextPosition0, particle0, count0, stableChanged0 & 1022);
                } else {
                    count0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeState composeState1 = (ComposeState)p1;
                ComposeModifier nextPosition1 = (ComposeModifier)p2;
                Function0 count1 = (Function0)p3;
                Composer i1 = (Composer)p4;
                int flags1 = (Integer)p5;
                int stableChanged1;
                if ((flags1 & 6) == 0) {
                    stableChanged1 = flags1 | (((flags1 & 8) == 0 ? i1.changed(composeState1) : i1.changedInstance(composeState1)) ? 4 : 2);
                } else {
                    stableChanged1 = flags1;
                }
                if ((flags1 & 48) == 0) {
                    stableChanged1 |= ((flags1 & 64) == 0 ? i1.changed(nextPosition1) : i1.changedInstance(nextPosition1)) ? 32 : 16;
                }
                if ((flags1 & 384) == 0) {
                    stableChanged1 |= i1.changedInstance(count1) ? 256 : 128;
                }
                if (i1.shouldSkip(stableChanged1 & 1, (stableChanged1 & 1171) != 1170)) {
                    ChipRenderer.render(composeState1, nextPosition1, count1, i1, stableChanged1 & 1022);
                } else {
                    i1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context)p1;
                ResolveInfo info = (ResolveInfo)p2;
                boolean readOnly = (Boolean)p3;
                CharSequence text = (CharSequence)p4;
                long range = ((Ids)p5).packed;
                // p5 packs the selection start and end into one long, and the selected text runs
                // from start up to, but not including, end.
                String selected = text.subSequence(Ids.unpackStart(range), Ids.unpackEnd(range)).toString();
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = info.activityInfo;
                // The explicit class name sends the intent only to the resolved activity, not to
                // every PROCESS_TEXT handler.
                Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
                target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(target);
                return Unit.INSTANCE;
        }
    }
}
