// Stand-in for ButtonDefaults: the content padding a button leaves around its label.
package unnamed;

public final class ButtonSpecs {
    public static final InsetSpec defaultInsets = new PaddingValues(24f, 8f, 24f, 8f);
}
