package unnamed;

public abstract class VersionInfo {

  /**
   * Computed once, when the class is initialized.
   */
  public static final String version = kotlin.text.StringsKt.repeat("H", 10);

  /** The version string twice, separated by a line break. */
  public static final String versionBanner = VersionInfo.version + "\n" + VersionInfo.version;
}
