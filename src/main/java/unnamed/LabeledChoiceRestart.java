/*
 * Holds all nine arguments of one LabeledChoice call, from the label and current value to the
 * change callback and the decimal, secret and multiline switches, so the field can be composed
 * again with the same values and a fresh composer.
 */
package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.LabeledChoice: composes it again with the arguments it was called with. */
public final class LabeledChoiceRestart implements ComposableFunction {
    public final String label;
    public final String value;
    public final Invokable onValueChange;
    public final String hint;
    public final boolean decimal;
    public final boolean secret;
    public final boolean multiline;
    public final int changed;
    public final int defaultMask;

    public LabeledChoiceRestart(String label, String value, Invokable onValueChange, String hint, boolean decimal, boolean secret, boolean multiline, int changed, int defaultMask) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.decimal = decimal;
        this.secret = secret;
        this.multiline = multiline;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        // Both flag words return in their original positions, and only changed has bit 0 forced on
        // before Dimens.unpackFlags.
        JsonFieldViews.LabeledChoice(label, value, onValueChange, hint, decimal, secret, multiline, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
