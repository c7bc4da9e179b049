package unnamed;

/**
 * The FreeClip 2 on/off settings as a page shows them: the values read from the earbuds (feature
 * key to Boolean, null where the reply does not tell), whether a read is running, and the error of
 * the last one. requestId ties each reply to the read that asked for it, so a late reply to an
 * older read is dropped.
 */
public final class FreeClipSettingsController {
    public boolean enabled = true;
    public int requestId;
    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState values = StateFactory.mutableStateOf(EmptyMap.INSTANCE);
    public final MutableState error = StateFactory.mutableStateOf(null);

    public boolean isLoading() {
        return (Boolean) loading.getValue();
    }
}
