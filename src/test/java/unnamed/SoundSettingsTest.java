package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FreeClip 2 page's sound effect row (A9/A11): a picked preset goes to the Bluetooth process. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingsTest {
    private static Composer compose(Function2 content) {
        Composer composer = new Composer();
        composer.provideRoot(AndroidLocals.localContext, RuntimeEnvironment.getApplication());
        composer.provideRoot(AndroidLocals.resources, RuntimeEnvironment.getApplication().getResources());
        composer.setContent(content);
        return composer;
    }

    @Test
    public void pickedSoundEffectIsSentByTheKeyTheBluetoothSideLooksUp() {
        SettingsComposable rows = new SettingsComposable(1);
        rows.context = RuntimeEnvironment.getApplication();
        rows.tag = "11:22:33:44:55:66";
        rows.audioMode = StateFactory.mutableStateOf(SoundEffect2.DEFAULT);
        rows.deviceState = StateFactory.mutableStateOf(new EqualizerSettings(true, 100, null, 10, "Mine", null,
                Arrays.asList(new Profile(100, "Mine", null))));
        Composer composer = compose(rows);
        AppUiTest.tap(AppUiTest.text(composer, "Sound effect: DEFAULT"));
        composer.recompose();
        // The menu offers the four presets; a tap on one sends it.
        AppUiTest.tap(AppUiTest.text(composer, "TREBLE_ENHANCE"));

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent set = sent.get(sent.size() - 1);
        assertEquals("com.android.bluetooth", set.getPackage());
        assertEquals("11:22:33:44:55:66", set.getStringExtra("address"));
        assertEquals("sound_effect", set.getStringExtra("freeclip2_audio_kind"));
        assertSame(SoundEffect2.TREBLE_ENHANCE,
                KeyEventMapper.findSoundEffectByKey(set.getStringExtra("freeclip2_audio_value")));
    }
}
