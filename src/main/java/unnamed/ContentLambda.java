/*
 * Holds the arguments for one ContentSection.render call and replays them whenever it is invoked
 * with a Composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public class ContentLambda implements ComposableFunction, ComposableFunction3 {
    public final short changed;
    public final byte defaults;
    public final ActionTask action;
    public final boolean expanded;
    public final boolean getExpanded;
    public final LongQuad label;
    public final Shape shape;

    public ContentLambda(boolean z, ActionTask actionTask, Shape shape, boolean z2, LongQuad longQuad, int i, int i2) {
        this.expanded = z;
        this.action = actionTask;
        this.shape = shape;
        this.getExpanded = z2;
        this.label = longQuad;
        // Both values are narrowed when stored, so only the low 16 bits of i and the low 8 bits of
        // i2 are kept.
        this.changed = (short) i;
        this.defaults = (byte) i2;
    }

    @Override // unnamed.ComposableFunction
    public Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and null-checked, and its value is never
        // read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value gets bit 0 set before Dimens.unpackFlags turns it into the
        // flags argument.
        ContentSection.render(this.expanded, this.action, this.shape, this.getExpanded, this.label, composer, Dimens.unpackFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
