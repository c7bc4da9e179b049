package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Earbud models by the model id of their device-info reply. The tree names no id of any model,
 * so the table starts empty; register() fills it.
 */
public final class ModelTable {
    public static final Map byName = Collections.synchronizedMap(new HashMap());

    private ModelTable() {
    }

    public static void register(String modelId, DeviceModel model) {
        byName.put(modelId, model);
    }
}
