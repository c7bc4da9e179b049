/*
 * Checks that BitmapLoadingCoroutine reads a PNG file and returns it downsampled, by running its
 * body directly and synchronously with invokeSuspend.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutationPolicyDepsTest {
    /** A picked earbud image is read from its file, halved until both sides fit 256 px. */
    @Test
    public void podImageFileIsDecodedDownsampled() throws Exception {
        File file = File.createTempFile("pod", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 1000 by 600 image is written so the halving has to run more than once before both
            // sides fit.
            Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapLoadingCoroutine loader = new BitmapLoadingCoroutine(null, file.getPath(), RuntimeEnvironment.getApplication(), null, 3);
        Bitmap bitmap = (Bitmap) loader.invokeSuspend(Unit.INSTANCE);
        // Worked case: 1000x600 halves to 500x300, still too wide, then to 250x150, where both
        // sides are at most 256.
        assertEquals(250, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
    }
}
