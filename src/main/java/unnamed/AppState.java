package unnamed;

/**
 * What the launch decided: whether onboarding is shown, whether this is an existing user (an
 * upgrade or an install from before the lifecycle record), and whether onboarding was recorded as
 * done for a legacy install.
 */
public final class AppState {
    public final boolean showOnboarding;
    public final boolean existingUser;
    public final boolean markOnboarded;

    public AppState(boolean showOnboarding, boolean existingUser, boolean markOnboarded) {
        this.showOnboarding = showOnboarding;
        this.existingUser = existingUser;
        this.markOnboarded = markOnboarded;
    }
}
