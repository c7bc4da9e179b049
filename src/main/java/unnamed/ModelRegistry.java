package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The earbud models by the model id their device-info reply carries. The tree holds no model id
 * of any model, so the table is empty until they are known: a probed device is then always
 * offered for manual model choice.
 */
public final class ModelRegistry {
    public static final Map<String, DeviceModel> models = Collections.emptyMap();

    private ModelRegistry() {
    }
}
