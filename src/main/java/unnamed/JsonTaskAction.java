package unnamed;

import org.json.JSONObject;

/** The name ComposeLambda gives ActionTask2 (kind 12: load every recorded fill of an instruction). */
public final class JsonTaskAction implements ActionTask {
    public final ActionTask2 task;

    public JsonTaskAction(DeskViewModel controller, JSONObject payload, byte actionType) {
        this.task = new ActionTask2(controller, payload, actionType);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
