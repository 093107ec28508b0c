// Stand-in for NavigationBarItem: a tappable column of icon and label that fills its share of the bar and shows when it is selected.
package unnamed;

public final class NavItems {
    public static void item(ButtonSpec scope, boolean selected, ActionTask onClick, ContentLambda icon, Shape modifier, boolean enabled,
            ContentLambda label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        Palette p = ThemeColors.current(composer);
        MeasurePolicy policy = MeasurePolicy.decorated(MeasurePolicy.BUTTON, selected ? p.primaryContainer : 0L, CornerShapes.rounded(16f));
        policy.gravity = android.view.Gravity.CENTER;
        policy.action = onClick;
        policy.enabled = enabled;
        policy.open(composer, ButtonSpec.scopedModifier(scope, modifier));
        MeasurePolicy.layout(MeasurePolicy.COLUMN, null, Strings.centerHorizontally).open(composer, null);
        long color = selected ? p.onSecondaryContainer : p.secondaryText;
        MeasurePolicy.content(composer, color, null, icon);
        // The label shows even when the item is not selected and alwaysShowLabel is false, and
        // colors is ignored; Material's NavigationBarItem hides an unselected label in that case.
        MeasurePolicy.content(composer, color, null, label);
        composer.end(true);
        composer.end(true);
    }
}
