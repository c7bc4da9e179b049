/*
 * Graphics-layer update that fades and shrinks content as progress rises, with type picking when
 * the change starts; progress must be set before each invoke. Each case maps a 0.15-wide progress
 * window onto 0 to 1. It then sets alpha to 1 minus that value and both scales to 1 minus 5% of
 * it, so the content ends at alpha 0 and scale 0.95.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class ProgressAnimation implements Function1 {
    public final int type;
    public float progress;

    @Override
    public final Object invoke(Object obj){
        Unit returnValue = Unit.INSTANCE;
        float progress = this.progress;
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        switch (this.type) {
            case 0: {
                // The type 0 window runs from 0.35 to 0.5. Progress 0.425 gives 0.5, so alpha is
                // 0.5 and scale is 0.975, while progress at or below 0.35 leaves full alpha and
                // scale.
                float trailingPhase = RangesKt.coerceIn((float) ((progress- 0.35f) / 0.15f), 0.0f, 1.0f);
                float scaleValue = 1.0f - trailingPhase;
                float scaleFactor = 1.0f - (trailingPhase * 0.05f);

                scope.setAlpha(scaleValue);
                scope.setScaleX(scaleFactor);
                scope.setScaleY(scaleFactor);

                return returnValue;
            }
            case 1: {
                // Type 1 uses the window from 0.2 to 0.35.
                float fadeProgress = RangesKt.coerceIn((float) ((progress- 0.2f) / 0.15f), 0.0f, 1.0f);

                scope.setAlpha(1.0f - fadeProgress);

                float scaleFactor = 1.0f - (fadeProgress * 0.05f);
                scope.setScaleX(scaleFactor);
                scope.setScaleY(scaleFactor);

                return returnValue;
            }
            default: {
                // Every other type uses the window from 0.05 to 0.2.
                float normalized = RangesKt.coerceIn((float) ((progress - 0.05f) / 0.15f), 0.0f, 1.0f);

                scope.setAlpha(1.0f - normalized);

                float scaledValue = 1.0f - (normalized * 0.05f);
                scope.setScaleX(scaledValue);
                scope.setScaleY(scaledValue);

                return returnValue;
            }
        }
    }

    public ProgressAnimation(int type){
        this.type = type;
    }
}
