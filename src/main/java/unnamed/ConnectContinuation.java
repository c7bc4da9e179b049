/*
 * Callback that re-runs one of two composable functions from captured arguments when called with a
 * composer. The creator fixes resumeIndex in the constructor and must set the five argument fields
 * and flags before h runs, because each branch casts them to the types it expects. Indexes 0 and 1
 * both call BluetoothUtils.GestureSelector with the captured model, string, side, preferences and
 * mapping. Any other index calls BatteryPanel.render. Each branch returns ks2.a.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConnectContinuation implements gj0
{
    public Object firstArg;
    public Object fifthArg;
    public Object fourthArg;
    public Object secondArg;
    public Object thirdArg;
    /**
     * Chooses the branch in h; it cannot change after construction.
     */
    public final int resumeIndex;
    /**
     * Passed on with its lowest bit forced on, so flags 6 reaches interleaveBits as 7.
     */
    public int flags;
    
    public ConnectContinuation(final int resumeIndex) {
        this.resumeIndex = resumeIndex;
    }
    
    @Override
    public final Object h(final Object o, final Object o2) {
        final int resumeIndex = this.resumeIndex;
        final ks2 a = ks2.a;
        switch (resumeIndex) {
            // Taken for every index other than 0 and 1.
            default: {
                final ContentState contentState = (ContentState)this.firstArg;
                final Child child = (Child)this.secondArg;
                final Object thirdArg = this.thirdArg;
                final Object fourthArg = this.fourthArg;
                final SlotContent slotContent = (SlotContent)this.fifthArg;
                final int n = this.flags;
                // Throws NullPointerException when the second argument is null; otherwise o2 is
                // ignored.
                o2.getClass();
                BatteryPanel.render(contentState, child, thirdArg, fourthArg, slotContent, (zj0)o, HuaweiPodsUiKt.interleaveBits(n | 0x1));
                return a;
            }
            case 1: {
                final DeviceModel deviceModel = (DeviceModel)this.firstArg;
                final String s = (String)this.secondArg;
                final EarbudSide earbudSide = (EarbudSide)this.thirdArg;
                final SharedPreferences sharedPreferences = (SharedPreferences)this.fourthArg;
                final GestureMapping gestureMapping = (GestureMapping)this.fifthArg;
                final int n2 = this.flags;
                o2.getClass();
                BluetoothUtils.GestureSelector(deviceModel, s, earbudSide, sharedPreferences, gestureMapping, (zj0)o, HuaweiPodsUiKt.interleaveBits(n2 | 0x1));
                return a;
            }
            case 0: {
                final DeviceModel deviceModel2 = (DeviceModel)this.firstArg;
                final String s2 = (String)this.secondArg;
                final EarbudSide earbudSide2 = (EarbudSide)this.thirdArg;
                final SharedPreferences sharedPreferences2 = (SharedPreferences)this.fourthArg;
                final GestureMapping gestureMapping2 = (GestureMapping)this.fifthArg;
                final int n3 = this.flags;
                o2.getClass();
                BluetoothUtils.GestureSelector(deviceModel2, s2, earbudSide2, sharedPreferences2, gestureMapping2, (zj0)o, HuaweiPodsUiKt.interleaveBits(n3 | 0x1));
                return a;
            }
        }
    }
}
