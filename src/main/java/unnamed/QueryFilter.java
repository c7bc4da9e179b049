/*
 * A Function1 with two behaviours chosen by mode, both reading key and label, which must be set
 * before invoke. Mode 0 fills a SlotHolder's primary and secondary picture slots from key and
 * label. Any other mode takes a list of EarphonePref entries and returns a new list with the entry
 * for address key first, refreshed with label and the current time, followed by all other entries
 * in their original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueryFilter
        implements Function1 {

    public final int mode;
    public  String    key;
    public  String    label;

    public QueryFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Fill the left and right picture slots, creating missing parts on the way.
                int slotIndex = 1;
                String route1Key = this.key;
                String route2Key = this.label;

                SlotHolder holder = (SlotHolder) obj;

                int leftEarIndex = slotIndex;
                String slot1Key = route1Key;

                // Each level is created only when null, so existing SlotConfig, PicInfo and
                // TextInfo objects are reused and overwritten. Repeated calls keep one set of
                // objects.
                SlotConfig slot1Config = holder.primarySlot;
                if (slot1Config == null) {
                    slot1Config = new SlotConfig();
                    holder.primarySlot = slot1Config;
                }

                slot1Config.index = leftEarIndex;

                PicInfo left = slot1Config.device;
                if (left == null) {
                    left = new PicInfo();
                    slot1Config.device = left;
                }

                left.index = leftEarIndex;
                left.key = "key_pic_left";

                TextInfo route1 = slot1Config.route;
                if (route1 == null) {
                    route1 = new TextInfo();
                    slot1Config.route = route1;
                }

                // key becomes the primary text and label the secondary text, each with a "%"
                // suffix.
                route1.text = slot1Key;
                route1.suffix = "%";

                SlotConfig slot2Config = holder.secondarySlot;
                if (slot2Config == null) {
                    slot2Config = new SlotConfig();
                    holder.secondarySlot = slot2Config;
                }

                slot2Config.index = 2;

                PicInfo right = slot2Config.device;
                if (right == null) {
                    right = new PicInfo();
                    slot2Config.device = right;
                }

                right.index = leftEarIndex;
                right.key = "key_pic_right";

                TextInfo route2 = slot2Config.route;
                if (route2 == null) {
                    route2 = new TextInfo();
                    slot2Config.route = route2;
                }

                route2.text = route2Key;
                route2.suffix = "%";

                return Unit.INSTANCE;
            }
            default: {
                // Put the entry for this address first, refreshed with the given name and time.
                String dupAddress = this.key;
                String dupName = this.label;

                List<EarphonePref> earphones = (List<EarphonePref>) obj;

                EarphonePref existing = null;

                // Takes the first entry whose address equals key; Intrinsics.areEqual treats two
                // null addresses as equal.
                Iterator<EarphonePref> it = earphones.iterator();
                while (it.hasNext()) {

                    EarphonePref e = it.next();

                    if(Intrinsics.areEqual(e.address, dupAddress))
                    {
                        existing = e;
                        break;
                    }
                }

                EarphonePref reuse = existing;
                if (reuse == null) {
                    // With no match, a new entry is built from key and label.
                    reuse = new EarphonePref(dupAddress, dupName);
                }

                EarphonePref hydrated = reuse;
                String resolvedName = dupName;
                // A blank label keeps the matched entry's name, or becomes an empty string when
                // there is no match or that name is null. For example, label " " with existing
                // name "X" gives "X".
                if (Strings.isBlank(resolvedName)) {
                    if (existing != null) {
                        resolvedName =
                                existing.name;
                    } else {
                        resolvedName = null;
                    }

                    if (resolvedName == null)
                        resolvedName = "";
                }

                String merged = resolvedName;

                // The copy receives the merged name and System.currentTimeMillis(); the other
                // arguments are passed as written.
                EarphonePref updated = EarphonePref.copy(hydrated, merged, null, null, null, null, null, null, null, null, System.currentTimeMillis(), 1021);
                List<EarphonePref> single = Collections.singletonList(updated);

                // Every entry with this address is dropped, not only the first, so duplicates
                // collapse into the one updated entry.
                List<EarphonePref> others = new ArrayList<>();
                Iterator<EarphonePref> it2 = earphones.iterator();
                while (it2.hasNext()) {
                    EarphonePref pref = it2.next();
                    if (!Intrinsics.areEqual(pref.address, dupAddress)) {
                        others.add(pref);
                    }
                }

                // For example, [A, B, C] with key equal to B's address gives [B', A, C], and an
                // empty list gives a one-element list holding the new entry. The input list is not
                // modified.
                return CollectionsKt.plus(single, others);
            }
        }
    }
}
