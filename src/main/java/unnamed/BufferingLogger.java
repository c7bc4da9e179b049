package unnamed;

public final class BufferingLogger extends BaseLogger {
    public boolean passThrough;

    /**
     * With passThrough set, lines go straight to BaseLogger. Otherwise they are queued.
     */
    @Override
    public final void log(String str) {
        if (this.passThrough) {
            super.log(str);
            return;
        }
        enqueue(str);
    }

    public BufferingLogger(Output output) {
        super(output);
    }
}
