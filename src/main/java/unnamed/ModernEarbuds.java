package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The pinch setting of EarbudsComposable's default label. The tree names no model that takes it and
 * holds no pinch frame, so no model is supported and the label reports false without sending.
 */
public final class ModernEarbuds {
    public static final Set<DeviceModel> SUPPORTED_MODELS = Collections.emptySet();

    private ModernEarbuds() {
    }

    public static byte[] buildPinchCommand(PinchOption option, boolean enabled) {
        throw new IllegalStateException("no pinch frame is known for value " + option.value);
    }
}
