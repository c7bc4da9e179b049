package unnamed;

/** Stand-in for an indication's instance as its draw block reads it: two boolean states, drawn while either is true. */
public final class ModePair {
    public final MutableState leftState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState rightState = StateFactory.mutableStateOf(Boolean.FALSE);
}
