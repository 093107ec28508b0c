package unnamed;

import kotlin.Unit;

/** Semantics of one step of the setup flow's indicator: nothing to add beyond its merged texts. */
public final class ClickHandler implements Invokable {
    public final int index;
    public final int stepIndex;

    public ClickHandler(int index, int stepIndex) {
        this.index = index;
        this.stepIndex = stepIndex;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
