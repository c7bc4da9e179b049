package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the about section shows and does: the update check and its state, the project links. The
 * repository, licences and log openers the first commit also hands in are not kept: the settings
 * and info pages make their own.
 */
public final class AboutActions {
    public final boolean checking;
    public final UpdateError updateError;
    public final Function0 onCheckUpdate;
    public final Function0 openProfile;
    public final Function0 openRepository;
    public final Function0 openReleases;
    public final Function0 openIssues;
    public final Function0 copyRepository;
    public final String repositoryText;

    public AboutActions(boolean checking, UpdateError updateError, Function0 onCheckUpdate, Function0 openProfile,
            Function0 openRepository, Function0 openReleases, Function0 openIssues, Function0 copyRepository,
            String repositoryText, Function0 onOpenRepository, Function0 openLicenses, Function0 openLogs) {
        this.checking = checking;
        this.updateError = updateError;
        this.onCheckUpdate = onCheckUpdate;
        this.openProfile = openProfile;
        this.openRepository = openRepository;
        this.openReleases = openReleases;
        this.openIssues = openIssues;
        this.copyRepository = copyRepository;
        this.repositoryText = repositoryText;
    }
}
