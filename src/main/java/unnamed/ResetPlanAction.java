/*
 * Wraps a DeskActionTask built from the plan's holders, so a one-argument button callback can run
 * it.
 */
package unnamed;

/** "Start another plan": DeskActionTask kind 2 (clear the plan fields, a new plan id), clicked through the form's Function1 button. */
public final class ResetPlanAction implements Invokable {
    public final DeskActionTask task;

    public ResetPlanAction(MutableValue stock, MutableValue cashCap, MutableValue stop, MutableValue target, MutableValue dates, MutableValue planId) {
        this.task = new DeskActionTask(stock, cashCap, stop, target, dates, planId);
    }

    @Override
    public Object invoke(Object ignored) {
        // The click argument is ignored, and every press runs the same task again.
        task.run();
        return kotlin.Unit.INSTANCE;
    }
}
