package unnamed;

/**
 * Stand-in for kotlinx.serialization.json's Composer: prints JSON values to a writer. f prints
 * text as it is and h prints it quoted; b, d, e and g print a byte, int, long and short.
 */
public class Output {
    public final JsonWriter writer;

    public Output(JsonWriter writer) {
        this.writer = writer;
    }

    public void f(String value) {
        writer.write(value);
    }

    public void h(String value) {
        writer.writeQuoted(value);
    }

    public void b(byte value) {
        f(String.valueOf(value));
    }

    public void d(int value) {
        f(String.valueOf(value));
    }

    public void e(long value) {
        f(String.valueOf(value));
    }

    public void g(short value) {
        f(String.valueOf(value));
    }
}
