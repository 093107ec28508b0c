// Stand-in for mutableStateOf under the names the screens call: makes a MutableValue; beside it the desk's trading-status reads the setup flow names here.
package unnamed;

public final class SnapshotState {
    // The desk's trading_status, and whether its readiness allows choosing approval or automatic.
    public static org.json.JSONObject statusObject(org.json.JSONObject desk) {
        return DeskHelpersKt.childObject("trading_status", desk);
    }

    public static boolean hasApprovalQueue(org.json.JSONObject desk) {
        return DeskHelpersKt.childObject("readiness", desk).optBoolean("ready");
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue mutableState(Object value) {
        return new MutableValue<>(value);
    }

    public static MutableValue create(Object value) {
        return new MutableValue<>(value);
    }
}
