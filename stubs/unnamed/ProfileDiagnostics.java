package unnamed;

/** Stand-in for androidx.profileinstaller's diagnostics callback: results and the compressed-profile diagnostic of a profile install. */
public interface ProfileDiagnostics {
    void onResultReceived(int code, Object data);

    void onCompressedAsset();
}
