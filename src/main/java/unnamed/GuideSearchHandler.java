/*
 * Composes a button label that counts the selected indicators: a set of three gives "Chart
 * indicators · 3 shown".
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

/** Label of the price panel's button that shows the indicator toggles, with how many are drawn. */
public final class GuideSearchHandler implements ComposableFunction3 {
    public final MutableValue selected;
    public final byte kind;

    public GuideSearchHandler(MutableValue selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When shouldExecute says no, skipToGroupEnd keeps the text drawn last time, and the set's
        // size is not read at all.
        if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            ActionButton.text("Chart indicators · " + ((Set) selected.getValue()).size() + " shown", null, 0L, 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
