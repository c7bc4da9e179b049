/*
 * Sends one audio setting for the device at address and hands the result of
 * sendFreeClip2AudioSetting to the callback given as the second argument. The variant picks the
 * setting key and the type that the first argument is cast to. context and address are plain
 * fields, so they must be set before invoke runs, and a first argument of the wrong type for the
 * variant fails the cast.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AudioSettingCallback implements Function2 {
    public final int variant;
    public Context context;
    public String address;

    public AudioSettingCallback(int i2) {
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context ctx = this.context;
                String address = this.address;
                SoundEffect2 soundEffect = (SoundEffect2) obj;
                ((Function1) obj2).invoke(PodsUtils.sendFreeClip2AudioSetting(ctx, address, "sound_effect", soundEffect.value));
                return unit;
            case 1:
                Context ctx2 = this.context;
                String address2 = this.address;
                SpatialMode spatialMode = (SpatialMode) obj;
                ((Function1) obj2).invoke(PodsUtils.sendFreeClip2AudioSetting(ctx2, address2, "spatial_mode", spatialMode.value));
                return unit;
            // Any variant other than 0 or 1 lands here, and it sends the scene's name field rather
            // than a value field.
            default:
                Context ctx3 = this.context;
                String address3 = this.address;
                SpatialScene scene = (SpatialScene) obj;
                ((Function1) obj2).invoke(PodsUtils.sendFreeClip2AudioSetting(ctx3, address3, "spatial_scene", scene.name));
                return unit;
        }
    }
}
