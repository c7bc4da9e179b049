package unnamed;

/** Stand-in for Compose runtime's DiagnosticComposeException: carries the composition stack a failure happened in. */
public final class l00 extends RuntimeException {
    public final as trace;

    public l00(as trace) {
        super(describe(trace));
        this.trace = trace;
    }

    private static String describe(as trace) {
        StringBuilder text = new StringBuilder("Composition stack when thrown:");
        for (Object frame : trace.a) {
            text.append("\n\tat ").append(frame);
        }
        return text.toString();
    }
}
