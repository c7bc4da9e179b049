package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The earbud models by the model id their device-info reply carries. The tree holds no model id
 * of any model, so the app learns one when the Bluetooth process names the model of an identity:
 * the route of the model that the reply's name gives (HuaweiAncUtil.modelFromName).
 */
public final class ModelRegistry {
    public static final Map<String, DeviceModel> models = new ConcurrentHashMap<>();

    private ModelRegistry() {
    }

    /** Keeps the model of a supported route for the model id; an unknown or missing route teaches nothing. */
    public static void learn(String modelId, String route) {
        DeviceModel model = HuaweiAncUtil.parseRoute(route);
        if (modelId != null && HuaweiAncUtil.isSupported(model)) {
            models.put(modelId, model);
        }
    }
}
