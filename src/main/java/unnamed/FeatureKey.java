package unnamed;

/**
 * The FreeClip 2 switches that buildFeatureMap reports: the six read through their KeyExchange
 * toggle, then head motion control and noisy volume boost, which have parsers of their own.
 */
public enum FeatureKey {
    WEAR_DETECTION,
    DROP_REMINDER,
    ADAPTIVE_VOLUME,
    LOW_LATENCY,
    DUAL_DEVICE,
    CASE_PROMPT_SOUND,
    HEAD_MOTION_CONTROL,
    NOISY_VOLUME_BOOST
}
