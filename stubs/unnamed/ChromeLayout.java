// Stand-in for the library container composable ContentLambda3 restarts: a column with the header above the content.
package unnamed;

public final class ChromeLayout {
    public static void render(Modifier modifier, Shape shape, ComposableFunction content, ComposableFunction header, BorderStroke border,
            long containerColor, long contentColor, long headerColor, long bodyColor, long spacing, Composer composer, int changed) {
        MeasurePolicy.layout(MeasurePolicy.COLUMN, null, null).open(composer, modifier);
        if (header != null) header.invoke(composer, 0);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
