package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlinx.serialization.json's deferred JsonArray descriptor: a list whose items are JSON elements. */
public final class JsonDescriptorFactory implements Function0 {
    public final int kind;

    public JsonDescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayDescriptor("kotlinx.serialization.json.JsonArray", JsonElementSerializer.INSTANCE.getDescriptor());
    }
}
