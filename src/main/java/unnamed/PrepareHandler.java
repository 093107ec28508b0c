/*
 * Works out the download's completed fraction from the job JSON.
 */
package unnamed;

import org.json.JSONObject;

/** The download's progress for the determinate bar: completed of total stocks. */
public final class PrepareHandler implements ActionTask {
    public final JSONObject job;
    public final byte kind;

    public PrepareHandler(JSONObject job, byte kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Missing keys read as 0 and total is floored at 1, so an empty job gives 0/1 = 0 instead
        // of dividing by zero; 3 of 12 gives 0.25.
        return (float) job.optInt("completed") / Math.max(1, job.optInt("total"));
    }
}
