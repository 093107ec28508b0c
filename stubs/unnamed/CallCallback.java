// Stand-in for OkHttp's AsyncCall as the transport names it: the call and the callback that receives its response.
package unnamed;

public final class CallCallback {
    public final PendingCall call;
    public final ResumeOwner responseCallback;

    public CallCallback(PendingCall call, ResumeOwner responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
    }
}
