// Stand-in for NavigationBar: a row of navigation items (RowScope content) on the surface colour.
package unnamed;

public final class NavigationBars {
    public static void bar(ContentLambda content, Composer composer) {
        MeasurePolicy.layout(MeasurePolicy.ROW, null, null).open(composer, null);
        content.invoke(ButtonSpec.INSTANCE, composer, 0);
        composer.end(true);
    }
}
