// Stand-in for CursorAnimationState (the toolkit cursor modifier in ComposeLambda): the blink state.
package unnamed;

public final class ThemeToggle extends jx {
    public final boolean blink;

    public ThemeToggle(boolean blink) {
        this.blink = blink;
    }
}
