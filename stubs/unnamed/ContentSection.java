// Stand-in for RadioButton: emits one node carrying its modifier; ContentLambda is its restart lambda.
package unnamed;

public final class ContentSection {
    /**
     * Ignores selected, onClick, enabled and colors, unlike Material's RadioButton, which draws
     * and clicks by them.
     */
    public static void render(boolean selected, ActionTask onClick, Shape modifier, boolean enabled, LongQuad colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(408580840);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ProvideValues.set(ContextUtils.setModifier, composer, modifier);
        composer.endNode(true);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(selected, onClick, modifier, enabled, colors, changed, defaults);
        }
    }
}
