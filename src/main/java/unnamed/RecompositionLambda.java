/*
 * Stores captured arguments in generic fields and, when invoked with a composer and an Integer,
 * calls one of three composable functions again with them. arity 1 calls
 * BatteryPanel.alternateLayout, arity 0 calls BatteryPanel.primaryLayout, and any other value
 * calls HuaweiPodsUiKt.labeledText. The fields take different meanings in that last case, so
 * whoever fills them must match the arity used.
 */
package unnamed;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

public final class RecompositionLambda implements gj0 {
    /**
     * Selects which call h makes; it is not the number of arguments.
     */
    public final int arity;
    /**
     * The fields are typed Object because each case casts them differently, so a mismatched value
     * fails with ClassCastException inside h.
     */
    public Object batteryParams;
    public Object ancMode;
    public Object actionA;
    public Object actionB;
    public Object deviceModel;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public Object actionC;
    public Object actionD;
    public Object actionE;
    /**
     * In cases 0 and 1 this is passed unchanged as the third argument. In the default case it is
     * set to 1 and passed through interleaveBits as the second-to-last argument.
     */
    public int changed;
    /**
     * In cases 0 and 1 this has its lowest bit set and goes through interleaveBits. In the default
     * case it goes through interleaveBits without that bit as the last argument.
     */
    public int defaultFlags;

    public RecompositionLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object h(Object target, Object value) {
        int a;
        int b;
        switch (this.arity) {
            case 1:
                zj0 composer = (zj0) target;
                int defaults;
                BatteryParams batteryParams = (BatteryParams) this.batteryParams;
                AncMode2 ancMode = (AncMode2) this.ancMode;
                a = this.changed;
                defaults = this.defaultFlags;
                ActionFunction action = (ActionFunction) this.actionA;
                ActionFunction action2 = (ActionFunction) this.actionB;
                DeviceModel deviceModel = (DeviceModel) this.deviceModel;

                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                boolean flagC = this.flagC;

                ActionFunction action3 = (ActionFunction) this.actionC;
                Action action4 = (Action) this.actionD;
                Action action5 = (Action) this.actionE;

                ((Integer) value).getClass();


                // value is only cast to Integer and null-checked through getClass; it plays no
                // further part.
                b = HuaweiPodsUiKt.interleaveBits(defaults | 1);

                BatteryPanel.alternateLayout(batteryParams, ancMode, a, action, action2, deviceModel, flagA, flagB, flagC, action3, action4, action5, composer, b);
                return ks2.a;


            case 0:
                zj0 composer2 = (zj0) target;
                int defaults2;
                BatteryParams batteryParams2 = (BatteryParams) this.batteryParams;
                AncMode2 ancMode2 = (AncMode2) this.ancMode;
                a = this.changed;
                defaults2 =  this.defaultFlags;
                ActionFunction action6 = (ActionFunction) this.actionA;
                ActionFunction action7 = (ActionFunction) this.actionB;
                DeviceModel deviceModel2 = (DeviceModel) this.deviceModel;

                boolean flagD = this.flagA;
                boolean flagE = this.flagB;
                boolean flagF = this.flagC;

                ActionFunction action8 = (ActionFunction) this.actionC;
                Action action9 = (Action) this.actionD;
                Action action10 = (Action) this.actionE;
                ((Integer) value).getClass();

                b = HuaweiPodsUiKt.interleaveBits(defaults2 | 1);
                BatteryPanel.primaryLayout(batteryParams2, ancMode2, a, action6, action7, deviceModel2, flagD, flagE, flagF, action8, action9, action10, composer2, b);
                return ks2.a;

            default:
                zj0 composer3 = (zj0) target;
                // In this case ancMode holds the text, batteryParams holds the theme, and actionC
                // holds the second text.
                String text = (String) this.ancMode;
                Theme theme = (Theme) this.batteryParams;
                boolean firstFlag = this.flagA;

                boolean secondFlag = this.flagB;
                boolean thirdFlag = this.flagC;

                Color2 color = (Color2) this.actionB;
                Color2 secondColor = (Color2) this.deviceModel;
                Modifier2 modifier = (Modifier2) this.actionA;
                e50 typography = (e50) this.actionD;
                TextMetricsProvider textMetricsProvider = (TextMetricsProvider) this.actionE;
                String secondText = (String) this.actionC;


                a = this.defaultFlags;
                ((Integer) value).getClass();


                b = HuaweiPodsUiKt.interleaveBits(this.changed | 1);
                HuaweiPodsUiKt.labeledText(theme, text, modifier, color, secondText, secondColor, typography, textMetricsProvider, firstFlag, secondFlag, thirdFlag, composer3, b, HuaweiPodsUiKt.interleaveBits(a));
                return ks2.a;

        }
    }
}
