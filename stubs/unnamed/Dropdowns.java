// Stand-in for DropdownMenu: while expanded, its items show as a list over the anchor's box that the user picks from.
package unnamed;

public final class Dropdowns {
    public static void dropdownMenu(boolean expanded, ActionTask onDismiss, Shape modifier, long offset, Object scrollState, Object properties,
            Object shape, long color, float elevation, ContentLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? -1 : -2);
        if (expanded) {
            Palette p = ThemeColors.current(composer);
            MeasurePolicy policy = MeasurePolicy.decorated(MeasurePolicy.COLUMN, p.surface, CornerShapes.rounded(4f));
            policy.borderWidth = 1f;
            policy.border = p.mutedColor;
            policy.open(composer, modifier);
            MeasurePolicy.content(composer, p.onSurface, DrawScope2.INSTANCE, content);
            composer.end(true);
        }
        composer.end(false);
    }
}
