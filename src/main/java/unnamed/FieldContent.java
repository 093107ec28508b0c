package unnamed;

/**
 * The content blocks of ScreenContentLambda2 under the name the widget kit uses: the dropdown
 * button's label (kind 0), the dropdown's items (kind 1) and a card's titled column.
 */
public final class FieldContent implements ComposableFunction3 {
    public final ScreenContentLambda2 content;

    public FieldContent(String title, String subtitle, ContentLambda body) {
        this.content = new ScreenContentLambda2(title, subtitle, body);
    }

    public FieldContent(Object first, Object second, Object third, byte kind) {
        this.content = new ScreenContentLambda2(first, second, third, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
