/*
 * Serves a lazy list. The item count comes from the interval list of items, and getItem looks
 * first in a window of cached values held by intervalContent, falling back to items. Item composes
 * each entry inside a pinnable host, getIndex maps a key through intervalContent, and equality and
 * hashing rely on items alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProvider implements ItemProvider {
    public LazyItemsScope items;
    public Context2 context;
    public KeyIndexMap intervalContent;

    @Override
    public final int getItemCount() {
        return this.items.intervals.size;
    }

    @Override
    public final Object getItem(int index) {
        KeyIndexMap intervalContent = this.intervalContent;
        Object[] values = (Object[]) intervalContent.values;
        // Example: with offset 10 and five cached values, index 12 reads values[2]. Index 15, a
        // negative local index and a null slot all fall back to items.get.
        int localIndex = index - intervalContent.offset;
        Object obj;
        if (localIndex >= 0 && localIndex < values.length) {
            obj = values[localIndex];
        } else {
            obj = null;
        }
        return obj == null ? this.items.get(index) : obj;
    }

    @Override
    public final void Item(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(-1201380429);
        // Bits 4/2, 32/16 and 256/128 record whether i, obj and this changed. The second flag to
        // shouldExecute is false only when the 0x93 mask equals 146, that is, when all three
        // report unchanged and bit 0 is clear.
        int dirty = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedObject(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PinnedItemList bounds = this.context.bounds;
            SettingsCallback content = new SettingsCallback(5);
            content.owner = this;
            content.index = i;
            VarHandle.storeStoreFence();
            // The flag shifts move the change bits into the callee's order, obj first and then i:
            // obj's 32/16 shifts down to 4/2, and i's 4/2 shifts up to 32/16.
            HuaweiPodsUiKt.PinnableItemHost(obj, i, bounds, RuntimeHelpers.composableLambda(1142237095, content, composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            DispatchLambda block = new DispatchLambda(7);
            block.this$0 = this;
            block.arg2 = i;
            block.arg1 = obj;
            VarHandle.storeStoreFence();
            scopeUpdateEndRestartGroup.updateBlock = block;
        }
    }

    @Override
    public final int getIndex(Object obj) {
        return this.intervalContent.indexOfKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((LazyItemProvider) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
