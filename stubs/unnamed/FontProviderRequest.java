// Stand-in for androidx.core.provider.FontRequest: the provider authority, package and query of a downloadable font.
package unnamed;

public final class FontProviderRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;

    public FontProviderRequest(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
    }
}
