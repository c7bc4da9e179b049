package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationTest {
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
}
