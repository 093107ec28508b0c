// Stand-in for the innermost lambda of the theme wrapper (ContentLambda2): declared only.
package unnamed;

public final class ContentLambda1 implements ComposableFunction {
    public final ContentCallback callback;
    public final ContentState state;

    public ContentLambda1(ContentCallback callback, ContentState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
