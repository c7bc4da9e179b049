package unnamed;

/**
 * The two head gestures of FreeClip 2 head motion control, in the order of their actions in a
 * head-motion report (ParsedSettings: tag 3 for a nod, tag 4 for a shake).
 */
public enum HeadGesture {
    NOD,
    SHAKE
}
