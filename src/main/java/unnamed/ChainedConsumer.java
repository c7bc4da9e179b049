package unnamed;

/**
 * Kinds 0 to 3 pass a byte[] through second and hand its result to first. All other kinds call
 * first and then second with the same argument.
 */
public final class ChainedConsumer implements ValueFunction {
    public ValueFunction first;
    public ValueFunction second;
    public final int kind;

    public ChainedConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                ValueFunction first0 = this.first;
                // second runs before first. A non-byte[] argument throws ClassCastException before
                // either function is called.
                Object result = this.second.invoke((byte[])p);
                first0.invoke(result);
                return UnitResult.INSTANCE;
            case 1:
                ValueFunction first1 = this.first;
                Object result1 = this.second.invoke((byte[])p);
                first1.invoke(result1);
                return UnitResult.INSTANCE;
            case 2:
                ValueFunction first2 = this.first;
                Object result2 = this.second.invoke((byte[])p);
                first2.invoke(result2);
                return UnitResult.INSTANCE;
            case 3:
                ValueFunction first3 = this.first;
                Object result3 = this.second.invoke((byte[])p);
                first3.invoke(result3);
                return UnitResult.INSTANCE;
            case 4:
                ValueFunction head = this.first;
                ValueFunction tail = this.second;
                // head always runs before tail. If head throws, tail is never called.
                head.invoke(p);
                tail.invoke(p);
                return UnitResult.INSTANCE;
            default:
                ValueFunction head1 = this.first;
                ValueFunction tail1 = this.second;
                head1.invoke(p);
                tail1.invoke(p);
                return UnitResult.INSTANCE;
        }
    }
}
