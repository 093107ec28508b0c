// Stand-in for DropdownMenuItem: a full-width row showing its text that runs onClick when picked.
package unnamed;

public final class MenuItems {
    public static void item(ContentLambda text, ActionTask onClick, Shape modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Composer composer, int changed) {
        // The row is always enabled and shows no icons here, whatever is passed; Material's
        // DropdownMenuItem disables it when enabled is false.
        Buttons.draw(Buttons.MENU, onClick, SizeModifier.fillMaxWidth.then(UiModifier.of(modifier)), true, null, null, text, composer);
    }
}
