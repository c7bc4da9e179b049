package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sound effects: the FreeArc selector's labels and the codes the sound effect dialog gives them. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsTest {
    private static final String ADDRESS = "11:22:33:44:55:66";
    private final java.util.List<Composer> composed = new java.util.ArrayList<>();

    /** A page left composed would go on reading its earbuds during the next tests. */
    @After
    public void disposePages() {
        for (Composer composer : composed) {
            composer.dispose();
        }
    }

    private Composer compose(Application context, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        Composer composer = new Composer();
        composed.add(composer);
        composer.provideRoot(AndroidLocals.localContext, context);
        composer.provideRoot(AndroidLocals.resources, context.getResources());
        composer.provideRoot(AndroidLocals.localView, new View(context));
        composer.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        return composer;
    }

    // A label names one sound effect code. Each option of the sound effect dialog
    // (ComposeContentLambda kind 0) is the code that the FreeArc selector shows under the same label.
    @Test
    public void soundEffectOptionsCarryTheCodesTheirLabelsNameInTheFreeArcSelector() {
        Application context = RuntimeEnvironment.getApplication();
        java.util.List<String> freeArc = DeviceListTest.texts(compose(context, (c, changed) -> {
            ModeSelectorSection.ModeSelector(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        ComposeContentLambda dialog = new ComposeContentLambda(0);
        dialog.captureE = context;
        dialog.captureF = StateFactory.mutableStateOf(Boolean.FALSE);
        dialog.captureG = SoundEffect.DEFAULT;
        dialog.captureH = (kotlin.jvm.functions.Function2<Object, Object, Object>) (effect, done) -> Unit.INSTANCE;
        dialog.captureI = StateFactory.mutableStateOf(Boolean.TRUE);
        java.util.List<String> options = DeviceListTest.texts(compose(context, dialog));

        // Each option's label is followed by its checkbox.
        assertEquals(2 * SoundEffect.entries.size(), options.size());
        for (int i = 0; i < SoundEffect.entries.size(); i++) {
            // The selector's texts are its title, then one label per preset in list order.
            String label = options.get(2 * i);
            FreeArcPreset preset = (FreeArcPreset) ModeSelectorSection.modeItems.get(freeArc.indexOf(label) - 1);
            assertEquals(label, preset.id, SoundEffect.entries.get(i).code);
        }
    }
}
