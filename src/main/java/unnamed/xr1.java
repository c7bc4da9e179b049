package unnamed;

public final class xr1 {
    public h8 a;
    public int b;
    public int c;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof xr1)) {
            return false;
        }
        xr1 paragraphInfo = (xr1) other;
        // a is compared by reference.
        return this.a == paragraphInfo.a && this.b == paragraphInfo.b && this.c == paragraphInfo.c;
    }

    @Override
    public final int hashCode() {
        // a must be non-null, or hashCode throws NullPointerException.
        return Integer.hashCode(this.c) + HashMix.mixInt(this.b, this.a.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.a);
        sb.append(", startIndex=");
        sb.append(this.b);
        sb.append(", endIndex=");
        return Prefs.appendAndClose(sb, this.c, ')');
    }
}
