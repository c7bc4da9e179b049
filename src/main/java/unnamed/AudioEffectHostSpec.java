/*
 * Describes one host layout for the audio-effect card: an adapter name, the section class and
 * render method to look up, how raw spatial values are ordered, and three optional resource id
 * names. Instances are immutable value objects that are compared, hashed and printed over all
 * seven fields. Two specs built from the same strings and the same order are therefore
 * interchangeable in lists or as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEffectHostSpec {
    public final String adapterName;
    public final String sectionClassName;
    public final String renderMethodName;
    /**
     * Decides whether raw spatial value 1 or 2 stands for head tracking; toSpatialMode and
     * toSpatialValue switch on its ordinal.
     */
    public final SpatialValueOrder valueOrder;
    /**
     * This id name and the next two may be null, as they are in the first registered spec; equals
     * and hashCode handle null for these three only.
     */
    public final String titleIdName;
    public final String selectCardIdName;
    public final String soundEffectSlotIdName;

    public AudioEffectHostSpec(String adapterName, String sectionClassName, String renderMethodName, SpatialValueOrder valueOrder, String titleIdName, String selectCardIdName, String soundEffectSlotIdName) {
        this.adapterName = adapterName;
        this.sectionClassName = sectionClassName;
        this.renderMethodName = renderMethodName;
        this.valueOrder = valueOrder;
        this.titleIdName = titleIdName;
        this.selectCardIdName = selectCardIdName;
        this.soundEffectSlotIdName = soundEffectSlotIdName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioEffectHostSpec)) {
            return false;
        }
        AudioEffectHostSpec other = (AudioEffectHostSpec) obj;
        // The first three strings are compared with plain equals and valueOrder by identity, so
        // they are expected non-null; the id names go through areEqual, where two nulls count as
        // equal.
        return this.adapterName.equals(other.adapterName) && this.sectionClassName.equals(other.sectionClassName) && this.renderMethodName.equals(other.renderMethodName) && this.valueOrder == other.valueOrder && Intrinsics.areEqual(this.titleIdName, other.titleIdName) && Intrinsics.areEqual(this.selectCardIdName, other.selectCardIdName) && Intrinsics.areEqual(this.soundEffectSlotIdName, other.soundEffectSlotIdName);
    }

    @Override
    public final int hashCode() {
        int hash = Prefs.mixHash(Prefs.mixHash(this.adapterName.hashCode() * 31, 31, this.sectionClassName), 31, this.renderMethodName);
        // Each step adds the next field's hash and then multiplies by 31, so field order matters
        // to the result.
        int withOrder = (this.valueOrder.hashCode() + hash) * 31;
        String title = this.titleIdName;
        // A null id name adds 0, which keeps the hash defined for the three nullable fields.
        int withTitle = (withOrder + (title == null ? 0 : title.hashCode())) * 31;
        String selectCard = this.selectCardIdName;
        int withSelectCard = (withTitle + (selectCard == null ? 0 : selectCard.hashCode())) * 31;
        String soundEffectSlot = this.soundEffectSlotIdName;
        return withSelectCard + (soundEffectSlot != null ? soundEffectSlot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Prefs.builderOf("MiLinkAudioEffectHostSpec(adapterName=", this.adapterName, ", sectionClassName=", this.sectionClassName, ", renderMethodName=");
        builder.append(this.renderMethodName);
        builder.append(", valueOrder=");
        builder.append(this.valueOrder);
        builder.append(", titleIdName=");
        Prefs.appendAll(builder, this.titleIdName, ", selectCardIdName=", this.selectCardIdName, ", soundEffectSlotIdName=");
        return Prefs.concat(builder, this.soundEffectSlotIdName, ")");
    }
}
