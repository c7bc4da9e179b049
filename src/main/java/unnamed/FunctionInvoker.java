package unnamed;

/**
 * kind 0 forwards to cy0.g; every other kind forwards to vi2.a with the same fields.
 */
public final class FunctionInvoker implements gj0 {

    public final int kind;

    public boolean flag;

    public int index;

    public int flags;

    public boolean enabled;

    public lf1 modifier;

    public oj0 state;

    public Object content;

    public FunctionInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object scope, Object flags) {
        int i = this.kind;
        ks2 unit = ks2.a;
        switch(i) {
            case 0:
                ((Integer) flags).intValue();
                // Bit 0 of index is always set before the value passes through sz0.e0; the second
                // argument is only unboxed.
                cy0.g(this.flag, (ri0) this.state, this.modifier, (h02) this.content, this.enabled, (zj0) scope, sz0.e0(this.index | 1), this.flags);
                return unit;
            default:
                ((Integer) flags).intValue();
                vi2.a(this.flag, (cj0) this.state, this.modifier, (ri2) this.content, this.enabled, (zj0) scope, sz0.e0(this.index | 1), this.flags);
                return unit;
        }
    }
}
