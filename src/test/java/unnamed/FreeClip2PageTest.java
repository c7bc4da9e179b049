package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FreeClip 2 page's spatial scene (A11): what the page stores is what a request names. */
@RunWith(RobolectricTestRunner.class)
public class FreeClip2PageTest {
    @Test
    public void storedSceneIsTheKeyARequestNames() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("huaweipods_settings", 0);
        SpatialSettingsSaver saver = new SpatialSettingsSaver();
        saver.prefs = prefs;
        saver.prefix = "freeclip2_11:22:33:44:55:66_";
        saver.spatialSceneState = StateFactory.mutableStateOf(SpatialScene.DEFAULT);

        saver.invoke(null, SpatialScene.CINEMA, null, null);

        String stored = prefs.getString("freeclip2_11:22:33:44:55:66_spatial_scene", null);
        assertEquals("CINEMA", stored);
        assertSame(SpatialScene.CINEMA, saver.spatialSceneState.getValue());
        // The Bluetooth side looks the "spatial_scene" extra up by that same key, case included.
        assertSame(SpatialScene.CINEMA, KeyEventMapper.findSpatialSceneByKey(stored));
        assertNull(KeyEventMapper.findSpatialSceneByKey("cinema"));
    }
}
