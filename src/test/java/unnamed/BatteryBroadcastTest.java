package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryBroadcastTest {
    @Test
    public void parsedBatteryCrossesProcessesAsTheStatusExtra() {
        BatteryParams params = BatteryParser.parseBatteryParams("AT+HUAWEIBATTERY=3,2,80,3,1,4,75").params;
        Intent sent = new Intent("chen.action.huaweipods.pods_battery_changed").putExtra("status", params);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        received.setExtrasClassLoader(BatteryParams.class.getClassLoader());
        assertEquals(params, received.getParcelableExtra("status", BatteryParams.class));
        parcel.recycle();
    }
}
