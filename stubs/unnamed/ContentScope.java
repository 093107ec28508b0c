// Stand-in for the Scaffold content padding (PaddingValues) handed to the scaffold body: no insets on this screen.
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
