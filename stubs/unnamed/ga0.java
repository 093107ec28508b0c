// Stand-in for androidx.core FontRequest under its short name: the provider authority, package and query of a downloadable font.
package unnamed;

public final class ga0 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;

    public ga0(String providerAuthority, String providerPackage, String query) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
    }
}
