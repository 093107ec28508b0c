// Stand-in for ContentDrawScope: its draw context and drawContent (declared only).
package unnamed;

public abstract class ContentDrawScope {
    public DrawContext drawContext;

    public abstract void drawContent();
}
