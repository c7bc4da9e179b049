/*
 * Immutable bundle of optional transition parts (fade, slide, change size, scale), a hold flag and
 * a map of extra effects, with equality and hashing by value. The mask constructor lets callers
 * blank any part and pick defaults in one call, then hands the results to the primary constructor,
 * which only stores them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final Fade fade;
    public final SlideParams slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(Fade fade, SlideParams slide, ChangeSize changeSize, Scale scale, LinkedHashMap effectsMap, int i2) {
        // Mask bits blank arguments: 1 fade, 2 slide, 4 changeSize, 8 scale, and 64 replaces the
        // map with EmptyMap; hold is true only when bit 32 is clear. Mask 125 is 64+32+16+8+4+1,
        // so only slide survives, hold is false and the map is empty.
        this((i2 & 1) != 0 ? null : fade, (i2 & 2) != 0 ? null : slide, (i2 & 4) != 0 ? null : changeSize, (i2 & 8) != 0 ? null : scale, (i2 & 32) == 0, (i2 & 64) != 0 ? EmptyMap.INSTANCE : effectsMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // The four optional parts are compared with Intrinsics.areEqual, so two nulls count as
        // equal.
        if (!Intrinsics.areEqual(this.fade, transitionData.fade) || !Intrinsics.areEqual(this.slide, transitionData.slide) || !Intrinsics.areEqual(this.changeSize, transitionData.changeSize) || !Intrinsics.areEqual(this.scale, transitionData.scale) || this.hold != transitionData.hold) {
            return false;
        }
        return Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        int iHashCode = (fade == null ? 0 : fade.hashCode()) * 31;
        SlideParams slide = this.slide;
        int iHashCode2 = (iHashCode + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int iHashCode3 = (iHashCode2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        // Null parts hash as 0, and the running sum is multiplied by 961, which is 31 squared,
        // before Prefs.mixHash folds in hold. The map's hash is added last.
        return this.effectsMap.hashCode() + Prefs.mixHash((iHashCode3 + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        // veil is printed as a fixed null; no field holds it.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(Fade fade, SlideParams slide, ChangeSize changeSize, Scale scale, boolean z, Map map) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = z;
        this.effectsMap = map;
    }
}
