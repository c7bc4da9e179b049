package unnamed;

/** Texts of the sound-mode list (ComposeContentLambda kind 5): emptyLabel is the disabled popup entry shown when a mode has no choices. */
public final class ModeStrings {
    public String emptyLabel;
}
