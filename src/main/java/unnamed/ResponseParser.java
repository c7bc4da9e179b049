package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A reply filter (kind 3, EarbudsComposable label 1): a reply is the setting's answer when it is a
 * frame of the query's service and command (bytes 4 and 5 of a frame).
 */
public final class ResponseParser implements Function1 {
    public final int kind;
    public CommandBuilder builder;
    public boolean enabled;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        byte[] bytes = (byte[]) reply;
        byte[] query = builder.buildQuery();
        return bytes != null && bytes.length > 5 && query.length > 5 && bytes[4] == query[4] && bytes[5] == query[5];
    }
}
