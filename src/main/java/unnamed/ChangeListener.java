/*
 * Listener callbacks for a received event with its load phase, plus a stop signal.
 */
package unnamed;

public interface ChangeListener extends BaseListener {

    void onEventReceived(EventSource source, LoadPhase phase);

    void onStop();
}
