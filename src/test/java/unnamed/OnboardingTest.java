package unnamed;

/*
 * The texts are the string resources SetupScreenKt names by id, pinned at those ids in
 * res/values/public.xml.
 */

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /** Composes the setup as the app's root does while it asks for onboarding; counts the finish and skip callbacks. */
    public static class SetupActivity extends ComposeActivity {
        int finished;
        int skipped;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PrefsSupplier service = new PrefsSupplier(Arrays.asList("com.xiaomi.bluetooth", "com.android.bluetooth"));
            Function0 onFinish = () -> {
                finished++;
                return Unit.INSTANCE;
            };
            Function0 onSkip = () -> {
                skipped++;
                return Unit.INSTANCE;
            };
            Function2 root = (c, changed) -> {
                SetupScreenKt.SetupContent(service, false, onFinish, onSkip, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            ContentHost.setContent(this, root);
        }
    }

    @Test
    public void theFirstPageShowsTheAppNameAndTheNextButtonFinishesOnTheLastPage() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> first = DeviceListTest.texts(activity.getComposition());
        // The welcome page: the app name heading with its subtitle.
        assertTrue(first.toString(), first.contains(activity.getString(2131362142)));
        DeviceListTest.tap(activity.getComposition(), "\u2192");
        List<String> second = DeviceListTest.texts(activity.getComposition());
        assertTrue(second.toString(), !second.contains(activity.getString(2131362142)));
        DeviceListTest.tap(activity.getComposition(), "\u2192");
        List<String> third = DeviceListTest.texts(activity.getComposition());
        // The scope page: both Bluetooth packages are in the module's scope.
        assertTrue(third.toString(), third.contains("com.android.bluetooth") && third.contains(activity.getString(2131362141)));
        assertEquals(0, activity.finished);
        DeviceListTest.tap(activity.getComposition(), "\u2713");
        assertEquals(1, activity.finished);
        assertEquals(0, activity.skipped);
    }
}
