package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * The chosen earbuds' own pictures in their plainest form: for the case and each earbud whether a
 * picture is kept, a row that picks one (SmartAudioLambda kind 14 keeps the side and asks the
 * GetContent launcher for "image/*"; its Uri is kept for that side by HuaweiPodsLambda kind 22)
 * and a row that clears it (kind 15). Saving hands what was picked and cleared to PodImageSaver,
 * which copies the pictures to files/pod_images, keeps their paths in earphone_prefs_json and
 * tells the app and the hooked hosts (pod_images_changed). The entries are the main screen's saved
 * earphones, which that announcement reloads, so a downloaded official picture (CloudImageStore)
 * shows as well. The first commit's own layout of these parts (PodsLayout.content, given the saver
 * by HeadsetCardContent) is not in the tree.
 */
public final class PodImagesSection {
    private PodImagesSection() {
    }

    public static void Content(String address, Context context, SharedPreferences preferences, MutableState serviceState,
            MutableState earphones, Composer composer) {
        MutableState picking = ModelPageRows.stateFor(address, () -> null, composer);
        MutableState picked = ModelPageRows.stateFor(address, () -> EmptyMap.INSTANCE, composer);
        MutableState cleared = ModelPageRows.stateFor(address, Collections::emptySet, composer);

        HuaweiPodsLambda onPicked = new HuaweiPodsLambda(22);
        onPicked.capture1 = cleared;
        onPicked.capture2 = picked;
        onPicked.capture3 = picking;
        PermissionRequester launcher = ActivityResultLaunchers.rememberLauncherForActivityResult(new GetContent(), onPicked, composer, 0);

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
            PageTexts.button("Save images", () -> {
                saver.invoke(address, "", pickedSides, clearedSides);
                picked.setValue(EmptyMap.INSTANCE);
                cleared.setValue(Collections.emptySet());
                return Unit.INSTANCE;
            }, composer);
        }
    }
}
