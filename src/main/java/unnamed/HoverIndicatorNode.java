/*
 * Draws the node's content, then a translucent overlay of the base hover color over the full size,
 * with an alpha that depends on the pressed, hovered and focused flags.
 */
package unnamed;

public final class HoverIndicatorNode extends BaseState implements DrawModifierNode {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
    public final InteractionSource interactionSource;

    public HoverIndicatorNode(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        ListBuilders.launch(getCoroutineScope(), null, new InteractionCollector(this, null, (byte) 0), 3);
    }

    @Override
    public final void draw(ContentDrawScope dScope) {
        dScope.drawContent();
        DrawContext drawContext = dScope.drawContext;

        // Pressed wins: it draws at 0.3 alpha and returns, so hovered and focused add nothing;
        // either of those alone draws at 0.1.
        if (this.pressed) {
            DrawContext.drawRect(dScope, HoverColors.withAlpha(0.3F, HoverColors.base), 0L, drawContext.getSize(), 122);
            return;
        }
        if (!this.hovered && !this.focused) {
            return;
        }
        DrawContext.drawRect(dScope, HoverColors.withAlpha(0.1F, HoverColors.base), 0L, drawContext.getSize(), 122);
    }
}
