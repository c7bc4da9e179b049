package unnamed;

public final class BufferingLogger extends Output {
    public boolean passThrough;

    /**
     * With passThrough set, strings are quoted as usual. Otherwise they are printed unquoted.
     */
    @Override
    public final void h(String str) {
        if (this.passThrough) {
            super.h(str);
            return;
        }
        f(str);
    }

    public BufferingLogger(JsonWriter output) {
        super(output);
    }
}
