package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPodsLambdaTest {
    /** Link styles: only the style range right after the link's own range gets the merged style, in list order. */
    @Test
    public void styleRangeAfterTheLinkTakesTheMergedStyle() {
        SpanRange link = new SpanRange(2, 6, "link", "url");
        SpanRange style = new SpanRange(2, 6, new ValueSet(), "");
        SpanRange later = new SpanRange(2, 6, new ValueSet(), "");
        ValueSet merged = new ValueSet();
        HuaweiPodsLambda replace = new HuaweiPodsLambda(27);
        replace.capture1 = new BooleanRef();
        replace.capture2 = link;
        replace.capture3 = merged;

        assertSame(link, replace.invoke(link));
        SpanRange replaced = (SpanRange) replace.invoke(style);
        assertSame(merged, replaced.tag);
        assertEquals(2, replaced.start);
        assertEquals(6, replaced.end);
        assertSame(later, replace.invoke(later));
    }

    /** FreeBuds Pro 5 sound effect picked: only the equalizer's selected id changes, the other settings stay. */
    @Test
    public void pickedSoundEffectSetsOnlyTheEqualizerId() {
        EqualizerSettings eq = new EqualizerSettings(true, 1, List.of(0), 10, "Mine", List.of(1, 2), List.of());
        MutableState settings = StateFactory.mutableStateOf(
                new FreeBudsPro5SettingsState(Boolean.TRUE, null, Boolean.FALSE, null, null, Boolean.TRUE, null, null, eq));
        List<Object> reported = new ArrayList<>();
        HuaweiPodsLambda pick = new HuaweiPodsLambda(11);
        pick.capture1 = (kotlin.jvm.functions.Function1) flag -> reported.add(flag);
        pick.capture2 = settings;
        pick.capture3 = FreeBudsPro5SoundEffect.CLEAR_VOICE;

        pick.invoke(Boolean.TRUE);
        FreeBudsPro5SettingsState after = (FreeBudsPro5SettingsState) settings.getValue();
        assertEquals(FreeBudsPro5SoundEffect.CLEAR_VOICE.code, after.equalizer.selectedId);
        assertEquals("Mine", after.equalizer.name);
        assertEquals(List.of(1, 2), after.equalizer.bands);
        assertEquals(Boolean.TRUE, after.dualDevice);
        assertEquals(List.of(Boolean.TRUE), reported);
    }
}
