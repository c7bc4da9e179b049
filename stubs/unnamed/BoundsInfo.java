package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the bounds a text-input request carries (MultiStepFunction kind 1): its start and end, and other values by key. */
public final class BoundsInfo {
    public Object startValue;
    public Object endValue;
    public final Map<Object, Object> values = new HashMap<>();
}
