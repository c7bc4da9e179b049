package unnamed;

public final class FloatPairSetter implements ActionFunction {
    public FloatSupplier from;
    public final int kind;
    public FloatSupplier to;

    public FloatPairSetter(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionFunction
    public final Object i(Object obj) {
        int i = this.kind;
        ks2 unit = ks2.a;
        switch (i) {
            case 0:
                FloatSupplier floatSupplier = this.from;
                FloatSupplier floatSupplier2 = this.to;
                FloatReceiver floatReceiver = (FloatReceiver) obj;
                floatReceiver.c(((Number) floatSupplier.d()).floatValue());
                floatReceiver.F(((Number) floatSupplier2.d()).floatValue());
                return unit;
            default:
                FloatSupplier floatSupplier3 = this.from;
                FloatSupplier floatSupplier4 = this.to;
                FloatReceiver floatReceiver2 = (FloatReceiver) obj;
                floatReceiver2.c(((Number) floatSupplier3.d()).floatValue());
                floatReceiver2.F(((Number) floatSupplier4.d()).floatValue());
                return unit;
        }
    }
}
