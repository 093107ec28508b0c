package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancellation handler of a transport call: cancelling the waiting coroutine cancels the call. */
public final class CancelAction implements Function1<Throwable, Unit> {
    public final PendingCall call;
    public final byte kind;

    public CancelAction(PendingCall call, byte kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
