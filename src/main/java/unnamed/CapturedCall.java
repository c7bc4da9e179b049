/*
 * Holds the captured arguments for one of two composer-driven calls and replays them when invoked
 * with a composer and an int. The id fixed at construction picks the branch. Branch 0 passes the
 * fields, cast as config, modifier and action, to RenderHelper.render. Any other id reuses the
 * same fields as value, list and callback for PodsUtils.DeviceSettingRow. The fields that match
 * the id must be set before invoke, or the casts throw.
 */
package unnamed;

import java.util.List;

public final class CapturedCall implements SuspendFunction2 {
    public final int id;
    public Decorator decorator;
    public Object value;
    public int flags;
    public Object payload;
    public FunctionBase action;
    public String label;
    public boolean enabled;

    public CapturedCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.id) {
            case 0:
                String str = this.label;
                boolean z = this.enabled;
                Config config = (Config) this.value;
                Modifier2 modifier2 = (Modifier2) this.payload;
                Decorator decorator = this.decorator;
                Action action = (Action) this.action;
                int i = this.flags;
                ((Integer) arg2).intValue();
                RenderHelper.render(str, z, config, modifier2, decorator, action, (Composer) arg, HuaweiPodsUiKt.interleaveBits(i | 1));
                return Unit.INSTANCE;
            default:
                String str2 = this.label;
                Object obj = this.value;
                List list = (List) this.payload;
                Decorator decorator2 = this.decorator;
                boolean z2 = this.enabled;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.action;
                int i2 = this.flags;
                ((Integer) arg2).intValue();
                // This branch passes the constant 1 through interleaveBits and hands the stored
                // flags on unchanged as a separate last argument.
                PodsUtils.DeviceSettingRow(str2, obj, list, decorator2, z2, suspendFunction2, (Composer) arg, HuaweiPodsUiKt.interleaveBits(1), i2);
                return Unit.INSTANCE;
        }
    }
}
