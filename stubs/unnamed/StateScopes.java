// Stand-in for the library composable that runs the theme wrapper's content with its state: runs the content.
package unnamed;

public final class StateScopes {
    public static void withState(ContentState state, ContentLambda content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
