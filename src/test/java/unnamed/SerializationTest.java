package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {
    private static final KSerializer CONFIG = AppConfig.Companion.serializer();

    @Test
    public void appConfigEncodesToJsonAndDecodesBackEqual() {
        AppConfig config = new AppConfig("12345678", 2, 0, false, true, false, true, 1, 0, false);
        String text = JsonFormat.DEFAULT.encode(CONFIG, config);
        assertEquals(config, JsonFormat.DEFAULT.decode(CONFIG, text));
    }

    @Test
    public void absentOptionalFieldsTakeTheirDefaults() {
        AppConfig expected = AppConfig.copy(new AppConfig(), null, 0, 2, false, false, false, false, 0, 0, false, 0x3FB);
        assertEquals(expected, JsonFormat.DEFAULT.decode(CONFIG, "{\"islandMode\":2}"));
        // Values equal to their defaults are left out when encoding.
        assertEquals("{\"islandMode\":2}", JsonFormat.DEFAULT.encode(CONFIG, expected));
    }

    @Test
    public void focusTemplateWithNestedInfosEncodesUnderItsSerialNames() {
        NotificationBody template = new NotificationBody();
        template.ticker = "Buds";
        template.enableFloat = false;
        BgInfo bgInfo = new BgInfo();
        bgInfo.type = 1;
        bgInfo.colorBg = "#FFFFFF";
        template.bgInfo = bgInfo;
        IconTextInfo iconTextInfo = new IconTextInfo();
        iconTextInfo.title = "L 80%";
        iconTextInfo.type = 2;
        template.iconTextInfo = iconTextInfo;
        template.sequence = 7L;
        assertEquals("{\"ticker\":\"Buds\",\"enableFloat\":false,\"bgInfo\":{\"type\":1,\"colorBg\":\"#FFFFFF\"},"
                + "\"sequence\":7,\"iconTextInfo\":{\"title\":\"L 80%\",\"type\":2}}",
                JsonFormat.DEFAULT.encode(FocusTemplateV3Serializer.INSTANCE, template));
    }

    @Test
    public void malformedInputIsRejectedWithSerializationException() {
        assertThrows(BaseLabel.class, () -> JsonFormat.DEFAULT.decode(CONFIG, "{\"logLevel\":2"));
        assertThrows(BaseLabel.class, () -> JsonFormat.DEFAULT.decode(CONFIG, "{\"logLevel\":\"high\"}"));
    }
}
