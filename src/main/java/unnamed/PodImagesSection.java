package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chosen earbuds' own pictures in their plainest form: for the case (where the model has one)
 * and each earbud whether a picture is kept, a row that picks one (SmartAudioLambda kind 14 keeps
 * the side and asks the GetContent launcher for "image/*"; its Uri is kept for that side by
 * HuaweiPodsLambda kind 22) and a row that clears it (kind 15). Saving hands what was picked and cleared to PodImageSaver,
 * which copies the pictures to files/pod_images, keeps their paths in earphone_prefs_json and
 * tells the app and the hooked hosts (pod_images_changed). The entries are the main screen's saved
 * earphones, which that announcement reloads, so a downloaded official picture (CloudImageStore)
 * shows as well. The first commit's own layout of these parts (PodsLayout.content, given the saver
 * by HeadsetCardContent) is not in the tree.
 */
public final class PodImagesSection {
    private PodImagesSection() {
    }

    public static void Content(DeviceModel model, String address, Context context, SharedPreferences preferences,
            MutableState serviceState, MutableState earphones, Composer composer) {
        MutableState picking = ModelPageRows.stateFor(address, () -> null, composer);
        MutableState picked = ModelPageRows.stateFor(address, () -> EmptyMap.INSTANCE, composer);
        MutableState cleared = ModelPageRows.stateFor(address, Collections::emptySet, composer);
        // Whether the last Save could not read a picked picture.
        MutableState saveFailed = ModelPageRows.stateFor(address, () -> false, composer);

        HuaweiPodsLambda onPicked = new HuaweiPodsLambda(22);
        onPicked.capture1 = cleared;
        onPicked.capture2 = picked;
        onPicked.capture3 = picking;
        // The launcher is this place's, not these earbuds': a picture picked for earbuds the page
        // has since left arrives with no side picked on this page's earbuds, and is dropped.
        PermissionRequester launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(new GetContent(),
                (Function1) uri -> picking.getValue() == null ? Unit.INSTANCE : onPicked.invoke(uri), composer, 0);

        EarphonePref saved = null;
        for (Object item : (List) earphones.getValue()) {
            if (saved == null && StringUtils.sameAddress(((EarphonePref) item).address, address)) {
                saved = (EarphonePref) item;
            }
        }
        Map pickedSides = (Map) picked.getValue();
        Set clearedSides = (Set) cleared.getValue();
        PageTexts.line("Images", composer);
        for (Side side : Side.values()) {
            // Earbuds without a charging case (Eyewear 2) have no case picture.
            if (side == Side.BOX && !HuaweiAncUtil.hasChargingCase(model)) {
                continue;
            }
            String name = side == Side.BOX ? "Case" : side == Side.LEFT ? "Left" : "Right";
            String shown;
            if (pickedSides.containsKey(side)) {
                shown = "picked";
            } else if (clearedSides.contains(side)) {
                shown = "cleared";
            } else {
                // Where none was picked, the earbuds' official picture shows (StateFactory.cachedImageUri).
                shown = saved == null ? "none" : saved.getImagePath(side) != null ? "set"
                        : StateFactory.cachedImageUri(saved, side) != null ? "official" : "none";
            }
            PageTexts.line(name + " image: " + shown, composer);
            SmartAudioLambda pick = new SmartAudioLambda(14);
            pick.first = side;
            pick.second = picking;
            pick.third = launcher;
            PageTexts.button("Pick " + name.toLowerCase() + " image", pick, composer);
            SmartAudioLambda clear = new SmartAudioLambda(15);
            clear.first = side;
            clear.second = picked;
            clear.third = cleared;
            PageTexts.button("Clear " + name.toLowerCase() + " image", clear, composer);
        }
        if (!pickedSides.isEmpty() || !clearedSides.isEmpty()) {
            PodImageSaver saver = new PodImageSaver();
            saver.context = context;
            saver.prefs = preferences;
            saver.selectedState = serviceState;
            saver.result = earphones;
            // A blank name keeps the name the earbuds' entry has.
            // A picture that cannot be read fails the save: it is said so, and what was picked and cleared stays.
            PageTexts.button("Save images", () -> {
                try {
                    saver.invoke(address, "", pickedSides, clearedSides);
                } catch (Exception e) {
                    saveFailed.setValue(true);
                    return Unit.INSTANCE;
                }
                saveFailed.setValue(false);
                picked.setValue(EmptyMap.INSTANCE);
                cleared.setValue(Collections.emptySet());
                return Unit.INSTANCE;
            }, composer);
            if ((Boolean) saveFailed.getValue()) {
                PageTexts.line("Images not saved: a picture could not be read", composer);
            }
        }
    }
}
