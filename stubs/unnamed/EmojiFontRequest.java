package unnamed;

import java.util.List;

/** Stand-in for androidx.core's FontRequest: the font provider to ask, the font query and the provider's certificates. */
public final class EmojiFontRequest {
    public final String authority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final Integer certificatesRes;
    public final String identifier;

    public EmojiFontRequest(String authority, String providerPackage, String query, List certificates,
            Integer certificatesRes, String identifier) {
        this.authority = authority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.certificatesRes = certificatesRes;
        // Without an identifier the request is named by its provider and query
        this.identifier = identifier != null ? identifier : authority + "-" + providerPackage + "-" + query;
    }
}
